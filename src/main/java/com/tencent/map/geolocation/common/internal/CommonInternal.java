/*
 * Static, process-wide holder for logging settings, an optional external log callback and a logcat
 * on/off flag, plus the common library's version string. The fields are volatile, so a value set
 * on one thread is seen by readers on other threads.
 */
package com.tencent.map.geolocation.common.internal;

public class CommonInternal {


    /**
     * 日志回调
     */
    private static volatile onLogCallback logCallback = null;
    /**
     * 是否输出平台log
     */
    private static volatile boolean isLogcatOutput = false;
    /**
     * SDK公共库版本号
     */
    private static final String SDK_COMMON_VERSION = "1.4.4";
    /**
     * SDK公共库构建时间
     */
    private static final String SDK_COMMON_BUILD_TIME = "20191216";


    /**
     * 获得日志回调
     */
    public static onLogCallback sGetLogCallback() {
        return logCallback;
    }

    /**
     * 获得是否打开日志开关
     */
    public static boolean sGetLogcatOutput() {
        return isLogcatOutput;
    }

    /**
     * 设置外部日志回调
     */
    public static final void sSetLogCallback(onLogCallback loger) {
        logCallback = loger;
    }


    /**
     * 设置是否打印日志
     */
    public static void sSetLogcatOutput(boolean flag) {
        isLogcatOutput = flag;
    }

    /**
     * 获取版本信息
     */
    public static String sGetCommonMoudleVersionInfo(){
        // Joins the version constant and the build-time constant with an underscore.
        return SDK_COMMON_VERSION + "_" + SDK_COMMON_BUILD_TIME;
    }
}
