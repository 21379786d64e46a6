/*
 * Wraps the private "liquid_sdk" preferences file. Its getters return "" and 0 for missing keys.
 * One instance is kept, and it is rebuilt only when a different application context is passed.
 */
package com.lannevel.adx.sdk.tracker.report.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The SDK's own preferences (cached config "liquid_ad_config", "agreement_time", "local_used_time").
 */
public final class SharedPreferencesHelper {
    private static SharedPreferencesHelper instance;
    private final Context context;
    private final SharedPreferences prefs;

    private SharedPreferencesHelper(Context context) {
        // The application context is kept, so an Activity passed in is not held.
        this.context = context.getApplicationContext();
        prefs = this.context.getSharedPreferences("liquid_sdk", Context.MODE_PRIVATE);
    }

    public static synchronized SharedPreferencesHelper getInstance(Context context) {
        // Compares contexts by reference, so calls made within the same app reuse one instance.
        if (instance == null || instance.context != context.getApplicationContext()) {
            instance = new SharedPreferencesHelper(context);
        }
        return instance;
    }

    public String getString(String key) {
        return prefs.getString(key, "");
    }

    public void putString(String key, String value) {
        // apply() writes to disk in the background, but the new value is readable at once.
        // getSetting called right after fetchConfig's store therefore sees it.
        prefs.edit().putString(key, value).apply();
    }

    public long getLong(String key) {
        return prefs.getLong(key, 0L);
    }

    public void putLong(String key, long value) {
        prefs.edit().putLong(key, value).apply();
    }
}
