/*
 * Tests how WelcomeActivity starts up: the first-launch agreement dialog, what agreeing or
 * refusing leads to, the notice and ban dialogs driven by the server, and the reports sent after
 * agreeing. Each test sets the is_first_enter pref to choose whether the agreement appears, then
 * launches through launch(). It then drives the latest dialog from ShadowDialog and waits for the
 * server's state or event log to show the result.
 */
package com.dalnora.pack;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;

import com.dalnora.pack.account.UserAccountManager;
import com.dalnora.pack.config.ConfigManager;
import com.dalnora.pack.dialog.CommonDialogs;
import com.dalnora.pack.utils.UrlBuilder;
import com.melneza.baseutils.PrefsUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowDialog;

import standin.RiskEndpoints;
import standin.TestServer;

@RunWith(RobolectricTestRunner.class)
public class WelcomeActivityTest {

    private ActivityController<WelcomeActivity> launch() {
        // Makes sure the test server is running before the app starts its requests.
        TestServer.get();
        Context ctx = RuntimeEnvironment.getApplication();
        Intent launcher = ctx.getPackageManager().getLaunchIntentForPackage(ctx.getPackageName());
        // Built with the launcher intent, so the activity gets what a launch from the home screen
        // would give it.
        return Robolectric.buildActivity(WelcomeActivity.class, launcher).setup();
    }

    @Test
    public void firstLaunchShowsAgreementAndAgreeLeadsToLogin() {
        // Starts with nobody signed in and no leftover login dialog, so the dialog checked at the
        // end must be a new one.
        UserAccountManager.getInstance().logout(true);
        CommonDialogs.loginDialog = null;
        PrefsUtil.put("is_first_enter", true);
        ActivityController<WelcomeActivity> c = launch();
        Dialog agreement = ShadowDialog.getLatestDialog();
        assertNotNull(agreement);
        assertTrue(agreement.isShowing());
        // dialog_description9 holds the agreement text, which names both documents.
        String text = ((android.widget.TextView) agreement.findViewById(R.id.dialog_description9)).getText().toString();
        Context ctx = RuntimeEnvironment.getApplication();
        assertTrue(text.contains(ctx.getString(R.string.info_protected_agreement_1)));
        assertTrue(text.contains(ctx.getString(R.string.info_protected_user_1)));

        agreement.findViewById(R.id.tv_ok).performClick();
        // Idling the main looper lets the dismissal, and whatever agreeing posts, run before the
        // checks.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertFalse(agreement.isShowing());
        // Agreeing clears the first-launch flag, so the agreement is not shown again.
        assertFalse(PrefsUtil.get("is_first_enter", true));
        // Start-up goes on: without a signed-in user the gate opens the login dialog.
        TestServer.runFor(2000);
        assertNotNull(CommonDialogs.loginDialog);
        assertTrue(CommonDialogs.loginDialog.isShowing());
        assertFalse(c.get().isFinishing());
    }

    @Test
    public void aPrivacyPageReadBeforeAgreeingIsReported() {
        PrefsUtil.put("is_first_enter", true);
        TestServer.get().state.privacyReports.clear();
        launch();
        Dialog agreement = ShadowDialog.getLatestDialog();
        android.widget.TextView text = agreement.findViewById(R.id.dialog_description9);
        android.text.Spanned spanned = (android.text.Spanned) text.getText();
        // getSpans doesn't promise text order, hence the sort by span start below.
        android.text.style.ClickableSpan[] links = spanned.getSpans(0, spanned.length(), android.text.style.ClickableSpan.class);
        // the first link in the text is the privacy policy
        java.util.Arrays.sort(links, java.util.Comparator.comparingInt(spanned::getSpanStart));
        links[0].onClick(text);
        // The link opened a page in a new dialog. Closing it returns to the agreement, which is
        // then accepted.
        ShadowDialog.getLatestDialog().findViewById(R.id.iv_close).performClick();
        agreement.findViewById(R.id.tv_ok).performClick();
        // The server's record must hold the privacy url, which shows that the page read before
        // agreeing was reported.
        TestServer.waitFor(() -> TestServer.get().state.privacyReports.contains(UrlBuilder.getPrivacyUrl()), 10);
    }

    @Test
    public void refusingTheAgreementClosesTheApp() {
        PrefsUtil.put("is_first_enter", true);
        ActivityController<WelcomeActivity> c = launch();
        Dialog agreement = ShadowDialog.getLatestDialog();
        agreement.findViewById(R.id.tv_cancel).performClick();
        assertFalse(agreement.isShowing());
        assertTrue(c.get().isFinishing());
        // Refusing leaves the first-launch flag set, so the next launch asks again.
        assertTrue(PrefsUtil.get("is_first_enter", true));
    }

    @Test
    public void riskConfigNoticeIsShownAfterTheAgreement() {
        // A unique text keeps a notice left over from an earlier run from matching.
        String notice = "系统维护通知 " + System.nanoTime();
        RiskEndpoints.SETTINGS.addProperty("notice_content", notice);
        try {
            PrefsUtil.put("is_first_enter", true);
            launch();
            ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok).performClick();
            TestServer.waitFor(() -> {
                Dialog d = ShadowDialog.getLatestDialog();
                android.widget.TextView tv = d == null ? null : d.findViewById(R.id.tv_notice);
                return d.isShowing() && tv != null && notice.contentEquals(tv.getText());
            }, 10);
        } finally {
            // Restores the shared setting for later tests.
            RiskEndpoints.SETTINGS.addProperty("notice_content", "");
        }
    }

    @Test
    public void peakingCityShowsTheBanDialogAndStaysOnTheSplash() {
        // Signs in first, so start-up isn't held at the login dialog.
        HomeActivityTest.signIn(1, 1);
        TestServer.get().state.peakingCity = true;
        try {
            android.app.Application app = RuntimeEnvironment.getApplication();
            shadowOf(app).clearNextStartedActivities();
            // Counts from before this launch, since the event log is shared across tests.
            long before = RiskEndpoints.EVENTS.stream().filter(e -> e.startsWith("b_ban_dialog_show ")).count();
            ActivityController<WelcomeActivity> c = launch();
            // The splash jumps a second after start (no ad here); /config has answered by then.
            TestServer.runFor(3000);
            assertTrue(RiskEndpoints.EVENTS.stream().filter(e -> e.startsWith("b_ban_dialog_show ")).count() > before);
            Dialog ban = ShadowDialog.getLatestDialog();
            assertTrue(ban.isShowing());
            assertNotNull(ban.findViewById(R.id.layout_content));
            assertFalse(c.get().isFinishing());
            // No activity was started: the app stays on the splash behind the ban dialog.
            assertNull(shadowOf(app).getNextStartedActivity());
        } finally {
            TestServer.get().state.peakingCity = false;
            // ConfigManager.peakingCity keeps the server's answer, so it is cleared along with the
            // server's flag.
            ConfigManager.peakingCity = false;
        }
    }

    /** After the agreement the risk server's label for the device, from its device report, reaches the tracker. */
    @Test
    public void deviceLabelFromTheRiskServerIsTrackedAfterTheAgreement() {
        // The build fingerprint is set before launch so the device report carries it, and the
        // tracked label must then be "emulator".
        ShadowBuild.setFingerprint("generic/sdk_gphone_x86/generic_x86:11/RSR1/1:userdebug/dev-keys");
        PrefsUtil.put("is_first_enter", true);
        launch();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok).performClick();
        TestServer.waitFor(() -> RiskEndpoints.EVENTS.stream()
                .anyMatch(e -> e.startsWith("u_get_sm_label ") && e.contains("\"sm_label\":\"emulator\"")), 10);
    }
}
