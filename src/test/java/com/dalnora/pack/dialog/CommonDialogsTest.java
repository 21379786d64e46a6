/*
 * Robolectric tests drive the app's shared dialogs with real taps: the settings dialog opened from
 * the home screen's first page, the login dialog and the account-closing dialog. Each test signs
 * in or sets prefs through HomeActivityTest helpers, opens an activity and lets TestServer run so
 * replies arrive. It then clicks views and checks prefs, UserAccountManager and the server's
 * State. CommonDialogs.loginDialog is a static field that the tests read to see which login dialog
 * is up. tearDown closes the activities and clears static tap memory, because both outlive a
 * single test.
 */
package com.dalnora.pack.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.dalnora.pack.HomeActivity;
import com.dalnora.pack.HomeActivityTest;
import com.dalnora.pack.R;
import com.dalnora.pack.WelcomeActivity;
import com.dalnora.pack.account.UserAccountManager;
import com.dalnora.pack.utils.UrlBuilder;
import com.dalnora.pack.web.bridge.JsBridge;
import com.melneza.baseutils.PrefsUtil;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.State;
import standin.TestServer;

@RunWith(RobolectricTestRunner.class)
public class CommonDialogsTest {

    @After
    public void tearDown() throws ReflectiveOperationException {
        HomeActivityTest.closeAll();
        // A new process starts with no taps remembered (each test's clock starts over).
        java.lang.reflect.Field clicks = com.melneza.baseutils.ClickUtils.class.getDeclaredField("lastClicks");
        // lastClicks is a private static SparseArray, so it is reached by reflection and emptied;
        // otherwise a tap in one test could count against the next.
        clicks.setAccessible(true);
        ((android.util.SparseArray<?>) clicks.get(null)).clear();
    }

    @Test
    public void settingsFromTheGamePageTogglesBarrageAndLogoutReturnsToLogin() {
        HomeActivityTest.signIn(1, 1);
        // Starts with the barrage on, so the first tap is expected to turn it off.
        PrefsUtil.putBoolean("key_barrage_status", true);
        HomeActivity home = HomeActivityTest.opened(Robolectric.buildActivity(HomeActivity.class).setup()).get();
        // Lets pending server work and main-thread tasks run before the page is used.
        TestServer.runFor(300);
        HomeActivityTest.page(home, 0).getView().findViewById(R.id.iv_setting).performClick();
        // getLatestDialog returns the most recently shown dialog, which is why every tap that
        // opens a dialog is followed by it.
        Dialog settings = ShadowDialog.getLatestDialog();
        assertTrue(settings.isShowing());

        View barrage = settings.findViewById(R.id.iv_barrage);
        barrage.performClick();
        // The default passed is the opposite of the expected value, so the check fails if the key
        // is missing rather than set.
        assertFalse(PrefsUtil.getBoolean("key_barrage_status", true));
        assertEquals(R.drawable.close_barrage, shadowOf(barrage.getBackground()).getCreatedFromResId());
        barrage.performClick();
        assertTrue(PrefsUtil.getBoolean("key_barrage_status", false));

        settings.findViewById(R.id.tv_customer_service).performClick();
        Dialog agreement = ShadowDialog.getLatestDialog();
        // The WebView is read as the first child of web_view_parent, not by an id of its own.
        WebView page = (WebView) ((ViewGroup) agreement.findViewById(R.id.web_view_parent)).getChildAt(0);
        assertEquals(UrlBuilder.getAgreementUrl(), shadowOf(page).getLastLoadedUrl());
        // The page must expose the app's JsBridge under the name "JSObj".
        assertTrue(shadowOf(page).getJavascriptInterface("JSObj") instanceof JsBridge);
        agreement.findViewById(R.id.iv_close).performClick();
        assertFalse(agreement.isShowing());

        settings.findViewById(R.id.tv_logout).performClick();
        // Runs the main-looper tasks that logout posts, including dismissing settings and showing
        // the login dialog.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(settings.isShowing());
        assertFalse(UserAccountManager.getInstance().isUserLogin());
        assertTrue(CommonDialogs.loginDialog.isShowing());
    }

    @Test
    public void aSecondLoginDialogReplacesTheFirst() {
        // Called for its effect of having the shared server ready before the welcome screen makes
        // requests.
        TestServer.get();
        PrefsUtil.put("is_first_enter", false);
        // Only create() is run, because showing the dialogs needs just a created activity.
        WelcomeActivity welcome = HomeActivityTest.opened(Robolectric.buildActivity(WelcomeActivity.class).create()).get();
        Dialog first = CommonDialogs.showWxLoginDialog(welcome, false, false);
        Dialog second = CommonDialogs.showWxLoginDialog(welcome, false, false);
        // Lets the dismissal of the first dialog, which is posted, take effect before it is
        // checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertNotSame(first, second);
        assertFalse(first.isShowing());
        assertTrue(second.isShowing());
    }

    @Test
    public void noAccountIsClosedUntilAllThreeClausesAreTicked() {
        State.User user = HomeActivityTest.signIn(1, 1);
        HomeActivity home = HomeActivityTest.opened(Robolectric.buildActivity(HomeActivity.class).setup()).get();
        TestServer.runFor(300);
        HomeActivityTest.page(home, 0).getView().findViewById(R.id.iv_setting).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_unregister_account).performClick();
        Dialog unregister = ShadowDialog.getLatestDialog();
        View proceed = unregister.findViewById(R.id.tv_continue);
        // Each pass taps continue before ticking that pass's box, so the refusal is checked with
        // 0, 1 and then 2 boxes ticked. Each time the toast shows, and the account stays both on
        // the server and signed in.
        for (int box : new int[]{R.id.iv_one_box, R.id.iv_two_box, R.id.iv_three_box}) {
            proceed.performClick();
            assertEquals("您需同意所有条款，才能进行账号注销", ShadowToast.getTextOfLatestToast());
            TestServer.runFor(300);
            // assertSame proves that the very same user record is still in State, not removed or
            // replaced.
            assertSame(user, TestServer.get().state.userOf(user.yid));
            assertTrue(UserAccountManager.getInstance().isUserLogin());
            unregister.findViewById(box).performClick();
        }
        // All three boxes are now ticked, so this tap goes through.
        proceed.performClick();
        // The sign-out follows the server's deletion asynchronously, so the test polls for it.
        TestServer.waitFor(() -> !UserAccountManager.getInstance().isUserLogin(), 10);
        // userOf returns null once the server has deleted the account.
        assertEquals(null, TestServer.get().state.userOf(user.yid));
        assertFalse(unregister.isShowing());
        assertTrue(CommonDialogs.loginDialog.isShowing());
    }
}
