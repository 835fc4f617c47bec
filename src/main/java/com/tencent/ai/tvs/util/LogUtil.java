package com.tencent.ai.tvs.util;

import android.util.Log;

/**
 * 语音输入模块的日志，写到 logcat
 */
public class LogUtil {
    /**
     * Messages are passed to Log unchanged.
     */
    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
