/*
 * Holds the shared preferences for basic data under one fixed file name, which it gives to
 * BasePreferences through getSPFileName. getInstance lazily creates a single instance, checking
 * twice around a class-level lock.
 */
package com.brivozo.base.preferences;

import preferences.BasePreferences;

public class BasicDataPreferenceUtil extends BasePreferences {

    public static final String SP_FILE_NAME = "network_api_module_basic_data_preference";

    public static BasicDataPreferenceUtil instance;

    public static BasicDataPreferenceUtil getInstance() {
        if (instance == null) {
            synchronized (BasicDataPreferenceUtil.class) {
                if (instance == null) {
                    instance = new BasicDataPreferenceUtil();
                }
            }
        }
        return instance;
    }

    @Override
    public String getSPFileName() {
        return SP_FILE_NAME;
    }

}
