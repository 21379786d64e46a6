/*
 * Hands the never-ask flag and the denied permissions unchanged to
 * PermissionDenialReporter.reportDenied.
 */
package com.melneza.baseutils.permission;

/**
 * The denial report HomeActivity makes: PermissionDenialReporter's.
 */
public class PermissionStateRecorder {

    public static void record(boolean isNeverAsk, String[] permissions) {
        PermissionDenialReporter.reportDenied(isNeverAsk, permissions);
    }
}
