// Stand-in for the navigation support library's logger (tencent-map-nav-surport), which no registry serves:
// writes to logcat; the log file and its upload are not rebuilt.
package com.tencent.navi.surport.logutil;

import android.content.Context;
import android.util.Log;

public final class TLog {
    private static boolean initialized;
    private static int logLevel;

    private TLog() {
    }

    public static void setContext(Context context) {
    }

    public static void init(String dir, String packageName, String version, long flushInterval) {
        initialized = true;
    }

    public static boolean isInitialized() {
        return initialized;
    }

    public static void setLogLevel(int level) {
        logLevel = level;
    }

    public static void quit() {
        initialized = false;
    }

    public static void d(String tag, int level, String msg) {
        Log.d(tag, msg);
    }

    public static void i(String tag, int level, String msg) {
        Log.i(tag, msg);
    }

    public static void w(String tag, int level, String msg) {
        Log.w(tag, msg);
    }

    public static void e(String tag, int level, String msg) {
        Log.e(tag, msg);
    }

    public static void e(String tag, int level, String msg, Throwable t) {
        Log.e(tag, msg, t);
    }

    public static void e(String tag, int level, Object... args) {
        StringBuilder msg = new StringBuilder();
        for (Object arg : args) {
            msg.append(arg);
        }
        Log.e(tag, msg.toString());
    }

    public static void e(String tag, int level, Throwable t, Object... args) {
        Log.e(tag, String.valueOf(t), t);
    }
}
