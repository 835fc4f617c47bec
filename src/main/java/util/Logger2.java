package util;

import android.util.Log;

/**
 * Debug log of the app under one tag.
 */
public class Logger2 {
    public static final String TAG = "CarAutomobile";

    public static void D(String msg) {
        // String.valueOf logs a null msg as "null" instead of passing null to Log.d.
        Log.d(TAG, String.valueOf(msg));
    }

    public static void debug(String msg) {
        D(msg);
    }

    public static void log(String msg) {
        D(msg);
    }
}
