package apputil;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Version data of the running app's own package.
 */
public class AppVersionUtil {

    /**
     * The installed versionName, or "" if the package cannot be read.
     */
    public static String getVerName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
