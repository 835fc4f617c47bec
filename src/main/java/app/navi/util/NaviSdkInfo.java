package app.navi.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;

import com.tencent.map.navi.feedback.screen.percentor.UploadPercentor;

import java.util.UUID;

/**
 * 导航 SDK 的版本、宿主包名、系统版本、网络类型与本进程的导航会话标识
 */
public class NaviSdkInfo {
    /**
     * Created once when the class loads, so getNaviId returns the same id for the whole process.
     */
    private static final String NAVI_ID = UUID.randomUUID().toString();

    public static String getSDKVersion() {
        return UploadPercentor.sdkVersion;
    }

    public static String getPackageName(Context context) {
        return context.getPackageName();
    }

    public static String getOsVersion() {
        // No separator is added, so release 11 gives "Android11".
        return "Android" + Build.VERSION.RELEASE;
    }

    public static String getUserAgent(Context context) {
        // Gives the form Android_NaviSDK_<sdk version>_<package name>.
        return "Android_NaviSDK_" + getSDKVersion() + "_" + getPackageName(context);
    }

    public static String getNaviId() {
        return "naviid=" + NAVI_ID;
    }

    /**
     * wifi、移动网络的子类型名，无网络时为空串
     */
    public static String getNetworkType(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing manager and no active network both end in the empty string.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        if (info == null) {
            return "";
        }
        return info.getType() == ConnectivityManager.TYPE_WIFI ? "wifi" : info.getSubtypeName();
    }
}
