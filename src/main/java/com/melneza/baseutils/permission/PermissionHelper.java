/*
 * Passes the activity, request code, permissions and grant results straight to
 * PermissionRequester.onRequestPermissionsResult and does nothing else.
 */
package com.melneza.baseutils.permission;

import android.app.Activity;

/**
 * The result entry point AppBaseActivity uses: PermissionRequester's.
 */
public class PermissionHelper {

    public static void onRequestPermissionsResult(Activity activity, int requestCode, String[] permissions, int[] grantResults) {
        PermissionRequester.onRequestPermissionsResult(activity, requestCode, permissions, grantResults);
    }
}
