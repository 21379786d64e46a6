/*
 * Forwards the never-ask flag and the refused permissions to
 * PermissionDenialReporter.reportDenied, adding nothing.
 */
package com.melneza.baseutils.permission;

/**
 * The denial report AppBaseActivity makes: PermissionDenialReporter's.
 */
public class PermissionTracker {

    public static void onRefused(boolean isNeverAsk, String[] permissions) {
        PermissionDenialReporter.reportDenied(isNeverAsk, permissions);
    }
}
