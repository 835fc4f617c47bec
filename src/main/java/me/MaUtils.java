package me;

import android.content.Context;
import android.provider.Settings;

public class MaUtils {

    /**
     * An id of this device for the navigation SDK; apps cannot read the IMEI, so it is the
     * device's ANDROID_ID.
     */
    public static String getImei(Context context) {
        // ANDROID_ID can change on factory reset, and on Android 8 and later it differs per
        // signing key.
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
