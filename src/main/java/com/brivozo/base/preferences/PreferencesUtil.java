package com.brivozo.base.preferences;

import android.content.Context;
import android.content.SharedPreferences;

import preferences.BasePreferences;

/**
 * The signed-in user's data (token, user and company ids ...), cleared by clearAll on logout, and
 * the app's own status flags (IS_FIRST_USE), kept in a second file that logout leaves alone.
 */
public class PreferencesUtil extends BasePreferences {

    public static final String SP_FILE_NAME = "user_preference";
    public static final String SP_APP_STATUS_FILE_NAME = "app_status_preference";

    /**
     * One shared instance. Every read goes through BasePreferences.context, so init must run
     * first.
     */
    private static final PreferencesUtil INSTANCE = new PreferencesUtil();

    /**
     * Called once from Application.onCreate, before any screen reads a value.
     */
    public static void init(Context context) {
        // The application context, so the static field holds no screen.
        BasePreferences.context = context.getApplicationContext();
    }

    public static PreferencesUtil getInstance() {
        return INSTANCE;
    }

    @Override
    public String getSPFileName() {
        return SP_FILE_NAME;
    }

    public SharedPreferences getAppStatus() {
        // A separate file, so clearAll on logout leaves these flags in place.
        return context.getSharedPreferences(SP_APP_STATUS_FILE_NAME, Context.MODE_PRIVATE);
    }

    public boolean getAppStatusBoolean(String key, boolean defValue) {
        return getAppStatus().getBoolean(key, defValue);
    }

    public void putAppStatusBoolean(String key, boolean value) {
        // apply writes to disk in the background; the new value reads back at once.
        getAppStatus().edit().putBoolean(key, value).apply();
    }
}
