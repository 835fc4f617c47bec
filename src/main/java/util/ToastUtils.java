package util;

import android.content.Context;
import android.widget.Toast;

/**
 * Toast helpers. Call them where a Toast can be shown, a thread with a looper.
 */
public class ToastUtils {

    public static void toastshort(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    public static void toastLong(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_LONG).show();
    }
}
