/*
 * Reads and writes app settings in the private SharedPreferences file app_prefs, fetched through
 * the app context on each call. Writes use apply, which updates memory at once and the disk later.
 * The generic get and put choose the typed call from the runtime class of the default or of the
 * value.
 */
package com.melneza.baseutils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * One SharedPreferences store behind the typed getters and setters and the generic get/put, so a
 * key written one way reads back the other way.
 */
public class PrefsUtil {
    /**
     * Values saved under another file name are not seen here, so changing this name hides every
     * earlier setting.
     */
    private static final String NAME = "app_prefs";

    private static SharedPreferences prefs() {
        return AppContextHolder.getContext().getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static boolean getBoolean(String key, boolean def) {
        return prefs().getBoolean(key, def);
    }

    public static void putBoolean(String key, boolean value) {
        // apply returns before the disk write, yet a get right after it already sees the new value
        // in memory.
        prefs().edit().putBoolean(key, value).apply();
    }

    public static int getInt(String key, int def) {
        return prefs().getInt(key, def);
    }

    public static void putInt(String key, int value) {
        prefs().edit().putInt(key, value).apply();
    }

    public static long getLong(String key, long def) {
        return prefs().getLong(key, def);
    }

    public static void putLong(String key, long value) {
        prefs().edit().putLong(key, value).apply();
    }

    public static String getString(String key, String def) {
        return prefs().getString(key, def);
    }

    public static void putString(String key, String value) {
        prefs().edit().putString(key, value).apply();
    }

    /** Reads the key with the type of the default. */
    @SuppressWarnings("unchecked")
    public static <T> T get(String key, T def) {
        Object value;
        // Example: get("n", 0) boxes 0 as an Integer and reads with getInt, while get("n", 0L)
        // reads with getLong; SharedPreferences throws ClassCastException when the stored type is
        // different.
        if (def instanceof Boolean) {
            value = getBoolean(key, (Boolean) def);
        } else if (def instanceof Integer) {
            value = getInt(key, (Integer) def);
        } else if (def instanceof Long) {
            value = getLong(key, (Long) def);
        } else if (def instanceof Float) {
            value = prefs().getFloat(key, (Float) def);
        } else {
            // A null default also lands here and is read as a String; the result is then cast to T
            // unchecked, so a wrong T fails only in the caller.
            value = getString(key, (String) def);
        }
        return (T) value;
    }

    /** Writes the value with its own type; a null value removes the key. */
    public static void put(String key, Object value) {
        if (value instanceof Boolean) {
            putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            putLong(key, (Long) value);
        } else if (value instanceof Float) {
            prefs().edit().putFloat(key, (Float) value).apply();
        } else if (value == null) {
            remove(key);
        } else {
            // Any other object, for example a Double, is stored as its toString text and reads
            // back only as a String.
            putString(key, value.toString());
        }
    }

    public static void remove(String key) {
        prefs().edit().remove(key).apply();
    }
}
