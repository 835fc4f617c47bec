/*
 * Saves and loads one JSON string in app-private SharedPreferences. The same name serves as both
 * the preferences file and the key inside it.
 */
package com.tencent.map.engine.reflux2;

import android.content.Context;
import android.content.SharedPreferences;

public class RefluxStore {
    private static String refluxKey = "reflux_json";

    public static void saveRefluxJson(Context context, String refluxJson) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(refluxKey, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(refluxKey, refluxJson);
        // commit() writes synchronously on the calling thread, and its boolean success result is
        // dropped.
        editor.commit();
    }


    public static String loadRefluxJson(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(refluxKey, Context.MODE_PRIVATE);
        String refluxJson = sharedPreferences.getString(refluxKey, "");
        return refluxJson;

    }
}
