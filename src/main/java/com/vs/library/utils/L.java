package com.vs.library.utils;

import android.util.Log;

/**
 * 日志
 */
public class L {
    private static final String TAG = "vs";

    public static void e(String msg) {
        // String.valueOf turns a null message into the text "null" before it is logged.
        Log.e(TAG, String.valueOf(msg));
    }
}
