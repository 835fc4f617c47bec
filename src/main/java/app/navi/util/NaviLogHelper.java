/*
 * Initializes the TLog logger once, under the navi storage directory with the package name and SDK
 * version; a null context or an already initialized logger leaves everything as it is.
 */
package app.navi.util;

import android.content.Context;

import com.tencent.navi.surport.logutil.TLog;

/**
 * Navi日志管理
 */
public class NaviLogHelper {

    /**
     * 初始化日志配置
     *
     * @param context Android上下文对象
     */
    public static void initLog(Context context) {
        if (context == null) {
            return;
        }

        if (!TLog.isInitialized()) {
            TLog.init(StorageUtil.getNaviDirPath(context), NaviSdkInfo.getPackageName(context),
                    NaviSdkInfo.getSDKVersion(), 1000L);
            TLog.setLogLevel(1);
        }
    }
}
