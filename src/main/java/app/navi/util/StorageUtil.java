/*
 * Builds the directory paths for navigation logs, reflux data and screenshots. Above Android 9 it
 * uses the app-specific external "navigation" folder; on older releases it puts
 * TencentMapSDK/navigation under external storage when that is mounted, and under internal files
 * otherwise. The subdirectory getters only append a name and create no directories.
 */
package app.navi.util;

import android.content.Context;
import android.os.Build;
import android.os.Environment;

import com.tencent.navi.surport.logutil.TLog;

import java.io.File;

public class StorageUtil {

    /**
     * 导航文件存放目录
     */
    private static final String NAVIGATION_LOW_DIR = File.separator + "TencentMapSDK"
            + File.separator + "navigation";

    public static String getLogsDir(Context context) {
        return getNaviDirPath(context) + File.separator + "logs";
    }

    public static String getRefluxDir(Context context) {
        return getNaviDirPath(context) + File.separator + "reflux";
    }

    public static String getScreenshotsDir(Context context) {
        return getNaviDirPath(context) + File.separator + "Screenshots";
    }

    /**
     * 获取导航文件存放目录
     */
    public static String getNaviDirPath(Context context) {
        String naviDirPath;
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
            File externalFilesDir = context.getExternalFilesDir("navigation");
            // getExternalFilesDir returns null when shared storage is unavailable, and that null
            // goes straight back to the caller.
            if (externalFilesDir == null) {
                return null;
            }
            naviDirPath = externalFilesDir.getPath();
        } else {
            boolean hasSDCard = false;
            try {
                String state = Environment.getExternalStorageState();
                if (state.equals(Environment.MEDIA_MOUNTED)) {
                    hasSDCard = true;
                }
            } catch (Exception e) {
                // Logging is skipped before TLog is initialized, so this path works early in
                // startup; the exception leaves hasSDCard false.
                if (TLog.isInitialized()) {
                    TLog.e("StorageUtil",1,"[hasSdcard]:" + e);
                }
            }
            naviDirPath = (!hasSDCard ? context.getFilesDir().getPath() : Environment.getExternalStorageDirectory().getPath()) + NAVIGATION_LOW_DIR;
            File outFile = new File(naviDirPath);
            if (!outFile.exists()) {
                // The directory is created only on this branch, and the same path is returned
                // whether or not mkdirs succeeds.
                outFile.mkdirs();
            }
        }
        return naviDirPath;
    }
}
