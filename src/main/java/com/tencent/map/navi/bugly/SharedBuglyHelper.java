/*
 * Stores the fixed version string under the APP_ID key in the private "BuglySdkInfos" shared
 * preferences. A null context makes init do nothing.
 */
package com.tencent.map.navi.bugly;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 导航给Bugly透传版本号的帮助类
 */
public class SharedBuglyHelper {

    private static final String APP_ID = "BUGLY_APP_ID_PLACEHOLDER";
    private static final String SHARE_PREFS_NAME = "BuglySdkInfos";

    public static void init(Context context) {
        if (context == null) {
            return;
        }
        SharedPreferences preferences = context.getSharedPreferences(SHARE_PREFS_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = preferences.edit();
        edit.putString(APP_ID, "5.4.2.9");
        // apply writes asynchronously, so init returns before the value reaches disk.
        edit.apply();
    }
}
