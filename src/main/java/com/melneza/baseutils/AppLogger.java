/*
 * Thin static wrappers over android.util.Log; the forms without a tag log under the tag AppLogger.
 */
package com.melneza.baseutils;

import android.util.Log;

/**
 * The one logger behind every form the code calls: d, log, debug and i write a debug or info line,
 * e, logError, printThrowable and logException an error line.
 */
public class AppLogger {
    private static final String TAG = "AppLogger";

    public static void d(String tag, String msg) {
        // String.valueOf makes a null message print as the text null.
        Log.d(tag, String.valueOf(msg));
    }

    public static void log(String tag, String msg) {
        d(tag, msg);
    }

    public static void log(String msg) {
        d(TAG, msg);
    }

    public static void debug(String tag, String msg) {
        d(tag, msg);
    }

    public static void i(String msg) {
        Log.i(TAG, String.valueOf(msg));
    }

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }

    public static void e(Throwable t) {
        // The throwable's text is the message and the throwable itself is passed too, so its stack
        // trace is logged.
        Log.e(TAG, String.valueOf(t), t);
    }

    public static void logError(Throwable t) {
        e(t);
    }

    public static void printThrowable(Throwable t) {
        e(t);
    }

    public static void logException(String tag, Exception e) {
        // Unlike e(Throwable), this keeps the caller's tag.
        Log.e(tag, String.valueOf(e), e);
    }
}
