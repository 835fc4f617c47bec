package com.tencent.map.navi.support.utils;

import android.content.Context;

/**
 * 在指定名称的私有 SharedPreferences 文件中读写字符串
 */
public class SharePreferencesUtil {
    /**
     * A null context reads as an empty string, the same as a missing key.
     */
    public static String get(Context ctx, String fileName, String key) {
        return ctx == null ? "" : ctx.getSharedPreferences(fileName, Context.MODE_PRIVATE).getString(key, "");
    }

    /**
     * A null context makes the save do nothing.
     */
    public static void save(Context ctx, String fileName, String key, String value) {
        if (ctx != null) {
            ctx.getSharedPreferences(fileName, Context.MODE_PRIVATE).edit().putString(key, value).apply();
        }
    }
}
