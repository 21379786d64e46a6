/*
 * Forwards a permission result unchanged to PermissionRequester.onRequestPermissionsResult, adding
 * nothing but another class name for the same call.
 */
package com.melneza.baseutils.permission;

import android.app.Activity;

/**
 * The result entry point HomeActivity uses: PermissionRequester's.
 */
public class PermissionDispatcher {

    public static void onRequestPermissionsResult(Activity activity, int requestCode, String[] permissions, int[] grantResults) {
        PermissionRequester.onRequestPermissionsResult(activity, requestCode, permissions, grantResults);
    }
}
