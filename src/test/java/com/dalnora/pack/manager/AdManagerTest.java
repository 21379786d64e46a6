package com.dalnora.pack.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalnora.pack.HomeActivity;
import com.dalnora.pack.R;
import com.dalnora.pack.WelcomeActivity;
import com.dalnora.pack.account.UserAccountManager;
import com.dalnora.pack.dialog.CommonDialogs;
import com.google.gson.JsonObject;
import com.melneza.baseutils.PrefsUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import standin.AdEndpoints;
import standin.StandInServer;
import standin.State;
import standin.TestServer;
import standin.adnet.StandInAd;

/**
 * The ad jobs as the app runs them: the splash on a later start, a reward video (the chat red envelope) paid by the
 * server, the no-fill error branch, and the feed preload through its waterfall.
 */
@RunWith(RobolectricTestRunner.class)
public class AdManagerTest {
    private StandInServer server;
    /**
     * The server-side user whose cash shows whether a reward was paid.
     */
    private State.User user;

    @Before
    public void laterStartLoggedIn() {
        server = TestServer.get();
        user = server.state.newUser("广告测试");
        PrefsUtil.put("is_first_enter", false);
        UserAccountManager.getInstance().saveUserAccount(user.yid, user.name, user.id);
        UserAccountManager.getInstance().setYid(user.yid);
        // What BaseApplication does on a later start once the OAID is known.
        AdManager.getInstance().init();
    }

    @After
    public void fillAgain() {
        for (String network : new String[]{"tt", "gdt", "ks", "ssp"}) {
            StandInAd.setNoFill(network, false);
        }
    }

    @Test
    public void laterStartShowsSplashInRootViewThenGoesHome() {
        PrefsUtil.putBoolean("key_ad_status", false);
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        ViewGroup root = welcome.findViewById(R.id.root_view);
        // The splash text must show while no next activity has been started yet, so the splash
        // plays before home.
        TestServer.waitFor(() -> { TestServer.runFor(100); return hasText(root, "开屏广告"); }, 10);
        assertEquals(null, Shadows.shadowOf(welcome).peekNextStartedActivity());

        // Waits up to 15 for the splash to end and the welcome screen to finish; the intent it
        // started must name HomeActivity.
        TestServer.waitFor(() -> { TestServer.runFor(100); return welcome.isFinishing(); }, 15);
        Intent next = Shadows.shadowOf(welcome).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void rewardVideoOpensChatRedEnvelopeWithServerReward() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Dialog dialog = CommonDialogs.showRobCashDialog(activity, "", "小美", false, null);
        dialog.findViewById(R.id.iv_open).performClick();

        TestServer.waitFor(() -> { TestServer.runFor(100); return hasText(top(), "广告视频"); }, 10);
        // Waits for any cash to arrive, then gives 2 s more so both the server value and the
        // dialog text have settled.
        TestServer.waitFor(() -> { TestServer.runFor(100); return user.cash > 0; }, 15);
        TestServer.runFor(2000);
        assertEquals(0.3, user.cash, 1e-9);
        // The dialog shows the same 0.3 as the server, written with a space before 元.
        assertEquals("0.3 元", ((TextView) dialog.findViewById(R.id.tv_cash)).getText().toString());
    }

    @Test
    public void rewardVideoFallsBackToSspWhenOtherNetworksHaveNoFill() {
        for (String network : new String[]{"tt", "gdt", "ks"}) {
            StandInAd.setNoFill(network, true);
        }
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Dialog dialog = CommonDialogs.showRobCashDialog(activity, "", "小美", false, null);
        dialog.findViewById(R.id.iv_open).performClick();

        TestServer.waitFor(() -> { TestServer.runFor(100); return hasText(top(), "ssp 广告视频"); }, 10);
        TestServer.waitFor(() -> { TestServer.runFor(100); return user.cash > 0; }, 15);
    }

    @Test
    public void noFillAnywhereEndsRedEnvelopeWithoutReward() {
        // With every network empty, the dialog closes without a video and the user's cash stays 0.
        for (String network : new String[]{"tt", "gdt", "ks", "ssp"}) {
            StandInAd.setNoFill(network, true);
        }
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Dialog dialog = CommonDialogs.showRobCashDialog(activity, "", "小美", false, null);
        dialog.findViewById(R.id.iv_open).performClick();

        TestServer.waitFor(() -> { TestServer.runFor(100); return !dialog.isShowing(); }, 10);
        assertFalse(hasText(top(), "广告视频"));
        assertEquals(0, user.cash, 1e-9);
    }

    @Test
    public void feedPreloadTakesNextNetworkWhenFirstHasNoFill() {
        // Only events logged after this count are looked at, so older preloads cannot satisfy the
        // check.
        int before = AdEndpoints.events().size();
        // The preload started by init in setUp is expected to come from tt.
        TestServer.waitFor(() -> { TestServer.runFor(200); return preloaded("tt", before); }, 20);

        // With tt emptied, a fresh preload must come down the waterfall to gdt.
        StandInAd.setNoFill("tt", true);
        int later = AdEndpoints.events().size();
        AdManager.getInstance().preLoadFeedAd();
        TestServer.waitFor(() -> { TestServer.runFor(100); return preloaded("gdt", later); }, 10);
    }

    /** Whether the SDK reported, after the first `from` events, a feed preloaded from the network. */
    private static boolean preloaded(String source, int from) {
        java.util.List<JsonObject> events = AdEndpoints.events();
        for (JsonObject e : events.subList(from, events.size())) {
            JsonObject p = e.getAsJsonObject("params");
            // A match needs all three fields: the preload-success event, the feed slot id compared
            // as a string, and the given network.
            if ("u_preload_success".equals(e.get("event").getAsString())
                    && String.valueOf(AdManager.feedSlotId).equals(p.get("slot_id").getAsString())
                    && source.equals(p.get("source").getAsString())) {
                return true;
            }
        }
        return false;
    }

    private static View top() {
        Dialog d = ShadowDialog.getLatestDialog();
        // Null when no dialog exists or the newest one was dismissed; hasText returns false for
        // null.
        return d == null || !d.isShowing() ? null : d.getWindow().getDecorView();
    }

    private static boolean hasText(View v, String part) {
        // A view that is not VISIBLE is skipped together with its children, so hidden text never
        // matches.
        if (v == null || v.getVisibility() != View.VISIBLE) {
            return false;
        }
        // contains, not equals, so "广告视频" also matches "ssp 广告视频".
        if (v instanceof TextView && ((TextView) v).getText().toString().contains(part)) {
            return true;
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                if (hasText(g.getChildAt(i), part)) {
                    return true;
                }
            }
        }
        return false;
    }
}
