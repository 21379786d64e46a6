/*
 * Holds the application context for later lookups; getContext returns null until init runs.
 */
package com.g.is;

import android.content.Context;

/** The application context of the device SDK, set once at start. */
public final class ContextProvider {
    private static Context context;

    private ContextProvider() {
    }

    public static void init(Context c) {
        // Keeps the application context rather than c itself, so no activity is held.
        context = c.getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }
}
