/*
 * Logs only while debug is true. AdUnionTool.initialize sets debug from its Config, so messages
 * before that are dropped.
 */
package com.lannevel.adx.sdk.tracker.report.util;

import android.util.Log;

/**
 * The SDK's log, written only while the SDK runs in debug mode.
 */
public final class BLogger {
    public static boolean debug;

    private BLogger() {
    }

    public static void d(String tag, String msg) {
        if (debug) {
            Log.d(tag, msg);
        }
    }
}
