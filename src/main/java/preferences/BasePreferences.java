package preferences;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Key/value store in the SharedPreferences file a subclass names; the application context is set
 * once by PreferencesUtil.init.
 */
public abstract class BasePreferences {
    /**
     * Must be set by PreferencesUtil.init before any read or write, else getPreferences throws
     * NullPointerException.
     */
    public static Context context;

    public abstract String getSPFileName();

    public SharedPreferences getPreferences() {
        return context.getSharedPreferences(getSPFileName(), Context.MODE_PRIVATE);
    }

    public String getString(String key) {
        // A missing key reads as an empty string, not null.
        return getString(key, "");
    }

    public String getString(String key, String defValue) {
        return getPreferences().getString(key, defValue);
    }

    public void setString(String key, String value) {
        // apply writes to disk later; a read right after already sees the new value in memory.
        getPreferences().edit().putString(key, value).apply();
    }

    public int getInt(String key, int defValue) {
        return getPreferences().getInt(key, defValue);
    }

    public void setInt(String key, int value) {
        getPreferences().edit().putInt(key, value).apply();
    }

    public void clearAll() {
        getPreferences().edit().clear().apply();
    }
}
