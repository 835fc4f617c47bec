package update;

import android.content.Context;

/**
 * Holds the application context that AppUpdateHelper downloads updates with.
 */
public class UpdateAppUtils {
    public static Context context;

    public static void init(Context context) {
        // Only the application context is kept, so no activity is held past its life.
        UpdateAppUtils.context = context.getApplicationContext();
    }
}
