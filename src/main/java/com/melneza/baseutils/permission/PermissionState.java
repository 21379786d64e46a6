/*
 * Passes the never-ask flag and the denied permissions straight to
 * PermissionDenialReporter.reportDenied.
 */
package com.melneza.baseutils.permission;

/**
 * The denial report WelcomeActivity makes: PermissionDenialReporter's.
 */
public class PermissionState {

    public static void save(boolean isNeverAsk, String[] permissions) {
        PermissionDenialReporter.reportDenied(isNeverAsk, permissions);
    }
}
