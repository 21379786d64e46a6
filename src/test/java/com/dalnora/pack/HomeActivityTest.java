package com.dalnora.pack;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.view.View;
import android.widget.PopupWindow;

import androidx.fragment.app.Fragment;

import com.dalnora.pack.account.UserAccountManager;
import com.dalnora.pack.fragment.redgroup.GroupFragment;
import com.dalnora.pack.fragment.video.AnswerPicFragment;
import com.dalnora.pack.fragment.video.AssistantFragment;
import com.dalnora.pack.utils.NumberUtils;
import com.melneza.baseutils.AppContext;
import com.melneza.baseutils.PrefsUtil;
import com.tencent.ysdk.module.antiaddiction.listener.AntiAddictListener;
import com.tencent.ysdk.module.antiaddiction.model.AntiAddictRet;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSensor;

import standin.State;
import standin.StandInServer;
import standin.TestServer;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {
    /**
     * Static, so it holds the controllers of one test until closeAll empties it.
     */
    private static final List<ActivityController<?>> OPENED = new ArrayList<>();

    /** Keeps the activity a test built, for closeAll() to end after the test. */
    public static <T extends Activity> ActivityController<T> opened(ActivityController<T> c) {
        OPENED.add(c);
        return c;
    }

    /**
     * Destroys the activities built so far, so their pages stop hearing the next test's events and timers; then runs
     * the main looper a while, as the app would, for the listener removals they post and the server answers still on
     * their way, and drops the account listeners those late answers left (a new process starts with none).
     */
    public static void closeAll() {
        // Closing each controller takes its activity through pause, stop and destroy.
        OPENED.forEach(ActivityController::close);
        OPENED.clear();
        TestServer.runFor(300);
        forgetListeners();
    }

    /** Empties the account's listener list, whose posted removals may never run in a test. */
    public static void forgetListeners() {
        try {
            // Reads the private field by its name, so renaming listeners in UserAccountManager
            // makes every teardown fail with an AssertionError.
            java.lang.reflect.Field f = UserAccountManager.class.getDeclaredField("listeners");
            f.setAccessible(true);
            List<?> listeners = (List<?>) f.get(UserAccountManager.getInstance());
            // Locks the list itself while clearing, so the clear cannot interleave with other code
            // holding the same lock.
            synchronized (listeners) {
                listeners.clear();
            }
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Signs a new user in through the WeChat login the app runs, with the given balances on the server. */
    public static State.User signIn(double cash, double fund) {
        StandInServer server = TestServer.get();
        PrefsUtil.put("is_first_enter", false);
        // nanoTime makes the WeChat code unique per call, so the server matches this login to this
        // user alone.
        String code = "home-" + System.nanoTime();
        State.User user = server.state.newUser("玩家");
        user.wechatCode = code;
        user.cash = cash;
        user.fund = fund;
        UserAccountManager account = UserAccountManager.getInstance();
        account.loginWithWeChat(code);
        // The == on cash holds because the expected balance is the very double that was seeded;
        // waiting for it means each test starts with the balances already loaded.
        TestServer.waitFor(() -> account.isUserLogin() && user.id.equals(account.getUserId()) && account.getCashBalance() == cash, 10);
        return user;
    }

    public static Fragment page(HomeActivity home, int position) {
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            // Finds pages by the tag FragmentPagerAdapter gives them, "android:switcher:<pager
            // id>:<position>"; a page not yet created yields null.
            if (("android:switcher:" + R.id.view_pager + ":" + position).equals(f.getTag())) {
                return f;
            }
        }
        return null;
    }

    @After
    public void tearDown() {
        closeAll();
        // The account manager is a singleton shared by all tests, so the reviewer flag set by
        // reviewerGetsTheAssistantPage is put back here.
        UserAccountManager.getInstance().xiaomiReviewer = 0;
    }

    @Test
    public void homeShowsTheServerBalancesAndTheGamePage() {
        signIn(12.5, 3.2);
        HomeActivity home = opened(Robolectric.buildActivity(HomeActivity.class).setup()).get();
        TestServer.runFor(300);
        assertEquals(View.VISIBLE, home.binding.titleViewNew.getVisibility());
        // The cash text must equal the formatted 12.5 exactly, while the fund text need only start
        // with the formatted 3.2.
        assertEquals(NumberUtils.formatNumber(12.5), home.binding.titleViewNew.binding.tvRedCash.getText().toString());
        assertTrue(home.binding.titleViewNew.binding.tvYouCash.getText().toString().startsWith(NumberUtils.formatNumber(3.2)));
        assertTrue(page(home, 0) instanceof AnswerPicFragment);
    }

    @Test
    public void reviewerGetsTheAssistantPage() {
        signIn(1, 1);
        UserAccountManager.getInstance().xiaomiReviewer = 1;
        HomeActivity home = opened(Robolectric.buildActivity(HomeActivity.class).setup()).get();
        TestServer.runFor(300);
        assertTrue(page(home, 0) instanceof AssistantFragment);
        assertEquals(View.INVISIBLE, home.binding.titleViewNew.getVisibility());
    }

    @Test
    public void onClickOneShowsTheGroupPage() {
        signIn(1, 1);
        HomeActivity home = opened(Robolectric.buildActivity(HomeActivity.class).setup()).get();
        home.onClick(1);
        TestServer.runFor(300);
        assertEquals(1, home.binding.viewPager.getCurrentItem());
        assertTrue(page(home, 1) instanceof GroupFragment);
    }

    @Test
    public void rewardFloatsTheAmountOverTheTitleBar() {
        signIn(2, 1);
        HomeActivity home = opened(Robolectric.buildActivity(HomeActivity.class).setup()).get();
        TestServer.runFor(300);
        UserAccountManager.getInstance().addCashBalance(1.5, true);
        // Advances the main looper's clock by 1500 ms, running what was posted in that span,
        // before the floating text is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertEquals("+" + NumberUtils.formatNumber(1.5) + "元", home.binding.tvRedAnimation.getText().toString());
    }

    @Test
    public void backTwiceWithinTheWindowGoesToTheLauncher() throws InterruptedException {
        signIn(1, 1);
        ActivityController<HomeActivity> c = opened(Robolectric.buildActivity(HomeActivity.class).setup());
        HomeActivity home = c.get();
        android.app.Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).clearNextStartedActivities();
        home.onBackPressed();
        // The first press only warns, so no activity starts.
        assertNull(shadowOf(app).getNextStartedActivity());
        // A second press after the 1.5 s window only warns again.
        Thread.sleep(1600);
        home.onBackPressed();
        assertNull(shadowOf(app).getNextStartedActivity());
        // This third press falls within the window of the second, so it starts the launcher.
        home.onBackPressed();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertTrue(next.hasCategory(Intent.CATEGORY_HOME));
    }

    @Test
    public void comingBackFromTheBackgroundIsAHotLaunch() {
        signIn(1, 1);
        // Earlier hot-launch events are counted first, since EVENTS may already hold entries from
        // other tests.
        long before = standin.RiskEndpoints.EVENTS.stream().filter(e -> e.startsWith("app_hot_launch ")).count();
        ActivityController<HomeActivity> c = opened(Robolectric.buildActivity(HomeActivity.class).setup());
        c.pause().stop();
        c.start().resume();
        // Expects two new hot-launch events, one from the first start and one from the restart
        // after the stop.
        TestServer.waitFor(() -> standin.RiskEndpoints.EVENTS.stream().filter(e -> e.startsWith("app_hot_launch ")).count() == before + 2, 10);
    }

    /** The motion sample the home screen asks for is no longer listened for once the screen is gone. */
    @Test
    public void sensorListenerGoesWithTheHomeScreen() {
        signIn(1, 1);
        SensorManager sensors = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
        // Adds an accelerometer so the default sensor lookup finds one and the home screen's
        // motion request gets registered.
        shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
        ActivityController<HomeActivity> c = opened(Robolectric.buildActivity(HomeActivity.class).setup());
        // No sample is delivered in the test, so the one-shot listener stays registered until
        // close removes it.
        assertEquals(1, shadowOf(sensors).getListeners().size());
        c.close();
        assertTrue(shadowOf(sensors).getListeners().isEmpty());
    }

    @Test
    public void antiAddictionRunsOnYsdkWhenTheRiskConfigAsks() throws Exception {
        // SETTINGS outlives this test, so the finally block turns both flags off again.
        standin.RiskEndpoints.SETTINGS.addProperty("use_ysdk", true);
        standin.RiskEndpoints.SETTINGS.addProperty("ysdk_flag", true);
        try {
            signIn(1, 1);
            BaseApplication.loadAdConfig(null);
            TestServer.waitFor(() -> com.dalnora.pack.utils.AntiAddictUtils.initialized, 10);
            long before = standin.RiskEndpoints.EVENTS.stream().filter(e -> e.startsWith("u_click_antian_login ")).count();
            opened(Robolectric.buildActivity(HomeActivity.class).setup());
            TestServer.waitFor(() -> standin.RiskEndpoints.EVENTS.stream().filter(e -> e.startsWith("u_click_antian_login ")).count() > before, 10);
            // The guest is logged in on YSDK and the home screen's resume reported the game's start to it.
            Class<?> ysdk = com.tencent.ysdk.api.YSDKApi.class;
            // Reads YSDKApi's private static fields by name; get(null) works because they are
            // static.
            java.lang.reflect.Field loggedIn = ysdk.getDeclaredField("loggedIn");
            java.lang.reflect.Field started = ysdk.getDeclaredField("gameStartTime");
            loggedIn.setAccessible(true);
            started.setAccessible(true);
            TestServer.waitFor(() -> {
                try {
                    return loggedIn.get(null) == com.tencent.ysdk.framework.common.ePlatform.Guest;
                } catch (IllegalAccessException e) {
                    throw new AssertionError(e);
                }
            }, 5);
            assertTrue((long) started.get(null) > 0);

            // A web notice that comes while no activity is in front shows nothing, and the next one, with the home screen in front, shows.
            java.lang.reflect.Field listener = ysdk.getDeclaredField("antiAddictListener");
            listener.setAccessible(true);
            AntiAddictRet web = new AntiAddictRet();
            web.type = 3;
            web.url = "about:blank";
            Activity front = AppContext.getInstance().getCurrentActivity();
            // The front activity is saved before clearing it, which simulates no activity in
            // front, and is restored before the second notice.
            AppContext.getInstance().setTopActivity(null);
            ((AntiAddictListener) listener.get(null)).onLoginLimitNotify(web);
            AppContext.getInstance().setTopActivity(front);
            ((AntiAddictListener) listener.get(null)).onLoginLimitNotify(web);
            PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            assertTrue(popup != null && popup.isShowing());
            // Dismissed so the popup does not carry into later tests.
            popup.dismiss();
        } finally {
            // The static flags this test can change on the app's classes are reset even when an
            // assertion fails, so later tests start from their defaults.
            com.dalnora.pack.utils.AntiAddictUtils.popupShown = false;
            standin.RiskEndpoints.SETTINGS.addProperty("use_ysdk", false);
            standin.RiskEndpoints.SETTINGS.addProperty("ysdk_flag", false);
            com.dalnora.pack.config.ConfigManager.hasActivated = false;
            com.dalnora.pack.config.ConfigManager.hasReported = false;
            com.dalnora.pack.utils.AntiAddictUtils.initialized = false;
        }
    }
}
