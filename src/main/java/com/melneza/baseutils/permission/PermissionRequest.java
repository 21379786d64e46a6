/*
 * A builder around one PermissionRequester made from the activity. requestCode and permissions
 * hand their values to it, request starts the request, and the static handleResult passes the
 * system's answer back to PermissionRequester.
 */
package com.melneza.baseutils.permission;

import android.app.Activity;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The request and result names WelcomeActivity uses for PermissionRequester. A blank entry in the
 * permission list means that permission is left out of the request.
 */
public class PermissionRequest {
    private final PermissionRequester requester;

    private PermissionRequest(Activity activity) {
        requester = PermissionRequester.from(activity);
    }

    public static PermissionRequest with(Activity activity) {
        return new PermissionRequest(activity);
    }

    public PermissionRequest requestCode(int requestCode) {
        requester.withRequestCode(requestCode);
        return this;
    }

    public PermissionRequest permissions(String... permissions) {
        // Null or empty entries are skipped; ("a", "", null) requests only "a", and an all-blank
        // list passes an empty array.
        List<String> requested = new ArrayList<>();
        for (String permission : permissions) {
            if (!TextUtils.isEmpty(permission)) {
                requested.add(permission);
            }
        }
        requester.withPermissions(requested.toArray(new String[0]));
        return this;
    }

    /**
     * Starts the request with whatever the requester was given through the calls above.
     */
    public void request() {
        requester.request();
    }

    public static void handleResult(Activity activity, int requestCode, String[] permissions, int[] grantResults) {
        PermissionRequester.onRequestPermissionsResult(activity, requestCode, permissions, grantResults);
    }
}
