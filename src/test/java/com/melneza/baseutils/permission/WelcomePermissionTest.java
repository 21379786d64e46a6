/*
 * Launches WelcomeActivity, dismisses the dialog it shows, waits for its basic permission request
 * and then feeds back one of three answers: all granted, some denied with a rationale still
 * allowed, or all denied with none. Each answer must hide the tip view, and only the last must
 * leave denied_file set in PrefsUtil. answer grants the chosen permissions to the application
 * shadow as well as passing the results to onRequestPermissionsResult, so later permission checks
 * agree with the reported results.
 */
package com.melneza.baseutils.permission;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.pm.PackageManager;
import android.view.View;

import com.dalnora.pack.R;
import com.dalnora.pack.WelcomeActivity;
import com.melneza.baseutils.PrefsUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

import standin.TestServer;

/** After the agreement on first launch the risk config asks for the basic permissions; each answer reaches its handler. */
@RunWith(RobolectricTestRunner.class)
public class WelcomePermissionTest {
    private static final String PHONE = Manifest.permission.READ_PHONE_STATE;
    private static final String WRITE = Manifest.permission.WRITE_EXTERNAL_STORAGE;

    private WelcomeActivity activity;
    private ShadowActivity.PermissionsRequest request;

    /**
     * Sets activity and request for the answer methods. It fails unless the request carries
     * BASIC_PERMISSION_REQUEST_CODE, names no empty permission, and the tip is visible while the
     * request is pending.
     */
    private void acceptAgreementUntilAsked() {
        TestServer.get();
        activity = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        ShadowDialog.getLatestDialog().dismiss();
        // Polls for up to 30 seconds, idling the main looper between checks so that the activity's
        // queued work can reach the request.
        TestServer.waitFor(() -> shadowOf(activity).getLastRequestedPermission() != null, 30);
        request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(WelcomeActivity.BASIC_PERMISSION_REQUEST_CODE, request.requestCode);
        assertFalse(Arrays.asList(request.requestedPermissions).contains(""));
        assertEquals(View.VISIBLE, tip().getVisibility());
    }

    private View tip() {
        return activity.findViewById(R.id.rl_tip);
    }

    /** Answers with the given permissions granted (as the system records them) and the others denied. */
    private void answer(String... granted) {
        String[] asked = request.requestedPermissions;
        int[] results = new int[asked.length];
        // results lines up with asked by index: asked {PHONE, WRITE} with granted {WRITE} gives
        // {DENIED, GRANTED}.
        for (int i = 0; i < asked.length; i++) {
            results[i] = Arrays.asList(granted).contains(asked[i])
                    ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED;
        }
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(granted);
        activity.onRequestPermissionsResult(request.requestCode, asked, results);
    }

    @Test
    public void grantedHidesTheTip() {
        acceptAgreementUntilAsked();
        // Passing the whole requested array as the varargs grants every permission that was asked
        // for.
        answer(request.requestedPermissions);
        assertEquals(View.GONE, tip().getVisibility());
        assertFalse(PrefsUtil.getBoolean("denied_file", false));
    }

    @Test
    public void deniedReachesThePlainDenialHandler() {
        acceptAgreementUntilAsked();
        // Denied with a rationale to show: the handler records only what may be asked again.
        shadowOf(activity.getPackageManager()).setShouldShowRequestPermissionRationale(PHONE, true);
        answer(WRITE, Manifest.permission.READ_EXTERNAL_STORAGE);
        assertEquals(View.GONE, tip().getVisibility());
        assertFalse(PrefsUtil.getBoolean("denied_file", false));
    }

    @Test
    public void neverAskAgainRecordsTheDenial() {
        acceptAgreementUntilAsked();
        // Nothing is granted and no rationale flag is set, so every permission reads as denied for
        // good.
        answer();
        assertEquals(View.GONE, tip().getVisibility());
        assertTrue(PrefsUtil.getBoolean("denied_file", false));
    }
}
