package com.tencent.map.geolocation.common.utils;

import android.util.Log;

/**
 * 定位公共库的日志：写到 logcat，isLog 为 true 时调用方才拼接日志内容
 */
public class LogUtil {
    /**
     * Always true, so callers always build their log strings.
     */
    public static boolean isLog() {
        return true;
    }

    /**
     * Forwards to android.util.Log under the caller's tag.
     */
    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }

    public static void e(String tag, String msg, Throwable t) {
        Log.e(tag, msg, t);
    }
}
