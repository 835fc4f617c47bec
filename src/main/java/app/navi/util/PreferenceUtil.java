/*
 * Reads and writes single values in the private SharedPreferences file "navi_key_data", picking
 * the typed getter or putter from the runtime type of the passed object. Writes go through
 * EditorApplier, which prefers the asynchronous apply() and falls back to the synchronous
 * commit().
 */
package app.navi.util;

import android.content.Context;
import android.content.SharedPreferences;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class PreferenceUtil {

    public static Object get(Context context, String key, Object defaultValue) {
        SharedPreferences preferences = context.getSharedPreferences("navi_key_data",
                Context.MODE_PRIVATE);
        // The default value's type picks the getter, so it must match the type the key was stored
        // with; a mismatch makes SharedPreferences throw ClassCastException, and a null or
        // unsupported default returns null without reading.
        if (defaultValue instanceof String) {
            return preferences.getString(key, (String) defaultValue);
        } else if (defaultValue instanceof Integer) {
            return preferences.getInt(key, (int) defaultValue);
        } else if (defaultValue instanceof Boolean) {
            return preferences.getBoolean(key, (boolean) defaultValue);
        } else if (defaultValue instanceof Float) {
            return preferences.getFloat(key, (float) defaultValue);
        } else if (defaultValue instanceof Long) {
            return preferences.getLong(key, (long) defaultValue);
        }
        return null;
    }

    public static void put(Context context, String key, Object value) {
        SharedPreferences preferences = context.getSharedPreferences("navi_key_data",
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        if (value instanceof String) {
            editor.putString(key, (String) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (int) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (boolean) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (float) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (long) value);
        } else {
            // Any other type is stored as its toString() text and must be read back with a String
            // default; a null value throws NullPointerException here.
            editor.putString(key, value.toString());
        }
        EditorApplier.apply(editor);
    }

    private static class EditorApplier {
        /**
         * Looked up once, when EditorApplier is first used; null means apply() is unavailable and
         * each write commits.
         */
        private static final Method applyMethod = findApplyMethod();

        private static Method findApplyMethod() {
            try {
                Class<SharedPreferences.Editor> cls = SharedPreferences.Editor.class;
                return cls.getMethod("apply");
            } catch (NoSuchMethodException unused) {
                return null;
            }
        }

        public static void apply(SharedPreferences.Editor editor) {
            try {
                if (applyMethod != null) {
                    applyMethod.invoke(editor);
                    return;
                }
            } catch (IllegalArgumentException ignored) {
            } catch (IllegalAccessException ignored) {
            } catch (InvocationTargetException ignored) {
            }
            // Reached when apply() is missing or its reflective call throws, so the edit is still
            // saved synchronously.
            editor.commit();
        }
    }
}
