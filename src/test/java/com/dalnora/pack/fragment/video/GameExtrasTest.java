/*
 * Robolectric tests cover what surrounds the answer loop: auto-submit, the character picker, the
 * barrage, and the page shown when red envelopes are forbidden on a set channel. setUp makes a
 * user and game on the shared server. notReviewing undoes the forbid flags and channel that a test
 * may set on statics shared by all tests. post() sends requests straight to the server as the
 * user, to seed the rewards the barrage rolls. layout() and texts() make list rows exist and
 * gather visible text without a real screen.
 */
package com.dalnora.pack.fragment.video;

import static com.dalnora.pack.fragment.video.GameScreen.run;
import static com.dalnora.pack.fragment.video.GameScreen.showing;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalnora.pack.BaseApplication;
import com.dalnora.pack.HomeActivity;
import com.dalnora.pack.R;
import com.dalnora.pack.account.UserAccountManager;
import com.dalnora.pack.manager.AdManager;
import com.dalnora.pack.message.BarrageMessageEvent;
import com.dalnora.pack.view.BarrageView;
import com.dalnora.pack.view.TitleViewNew;
import com.melneza.baseutils.ChannelUtils;
import com.melneza.baseutils.PrefsUtil;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import standin.GameEndpoints;
import standin.RiskEndpoints;
import standin.StandInServer;
import standin.State;
import standin.TestServer;

/** Around the answer loop: auto-submit, the character picker, the barrage, the reviewer page and its song list. */
@RunWith(RobolectricTestRunner.class)
public class GameExtrasTest {
    /**
     * The barrage on/off test replaces this with a server of its own.
     */
    StandInServer server;
    State.User user;
    GameEndpoints.Game game;
    HomeActivity home;

    @Before
    public void setUp() {
        server = TestServer.get();
        user = server.state.newUser("玩家");
        game = GameEndpoints.game(user);
        game.fundShown = true;
    }

    @After
    public void notReviewing() throws Exception {
        GameScreen.close();
        // These are static settings on both the server and the client, so they are reset here even
        // when a test fails.
        RiskEndpoints.SETTINGS.addProperty("forbid_red_envelope", false);
        BaseApplication.forbidRedEnvelope = false;
        channel(null);
    }

    /**
     * Sets the private static channel by reflection; null clears it.
     */
    static void channel(String name) throws Exception {
        Field f = ChannelUtils.class.getDeclaredField("channel");
        f.setAccessible(true);
        f.set(null, name);
    }

    static String toast() {
        // Reads the text from the latest toast's view tree; it throws if no toast has been shown.
        return texts(ShadowToast.getLatestToast().getView());
    }

    @Test
    public void autoSubmitSwitchAnswersByItself() throws Exception {
        game.level = 3;
        home = GameScreen.open(user, R.id.tv_answer_one);
        View auto = home.findViewById(R.id.rl_auto);
        // At level 3 the auto-submit switch is on screen.
        assertEquals(View.VISIBLE, auto.getVisibility());
        auto.performClick();
        // The tap is stored on the server as user.autoSubmit.
        run(() -> user.autoSubmit, false);
        run(() -> shadowOf(home.findViewById(R.id.iv_auto_type).getBackground()).getCreatedFromResId()
                == R.drawable.auto_song_open, false);
        // The countdown (the config's 5 s) submits the right answer. One idle step can span several countdowns (a running
        // barrage's animation frames move the phone's clock on), so it may have answered more than once by then.
        run(() -> game.totalCorrect >= 1, true);
    }

    @Test
    public void charactersArePickedAndUnlocked() throws Exception {
        AdManager.getInstance().init();
        game.level = 3;
        user.fund = 100;
        home = GameScreen.open(user, R.id.tv_answer_one);
        // rl_zl opens the character picker dialog.
        home.findViewById(R.id.rl_zl).performClick();
        run(() -> showing(R.id.rlv_list) != null, false);
        Dialog picker = showing(R.id.rlv_list);
        RecyclerView rows = picker.findViewById(R.id.rlv_list);
        // The rows only exist after layout, so findViewHolderForAdapterPosition would return null
        // without it.
        layout(rows);

        // 小墨 needs level 30: its row only says so.
        rows.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.iv_btn).performClick();
        assertTrue(toast(), toast().contains("30"));
        // 小乐 (level 10) unlocks with a video.
        rows.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.iv_btn).performClick();
        // Unlocking after the video adds id "2" to the server's unlocked set.
        run(() -> game.unlocked.contains("2"), false);
        run(() -> toast().contains("小秘书解锁成功"), false);
        // The picker is closed so the answer button below can be tapped.
        picker.dismiss();

        // After the next answer the game offers the unlocked character; taking it chooses it.
        GameScreen.answer(home, true).performClick();
        run(() -> showing(R.id.iv_check) != null, false);
        showing(R.id.iv_check).findViewById(R.id.iv_check).performClick();
        // The choice must reach both the server record and UserAccountManager.
        run(() -> "2".equals(user.choiceBgId) && "2".equals(UserAccountManager.getInstance().getChoiceBgId()), true);

        // Back to 小诗 through the picker.
        home.findViewById(R.id.rl_zl).performClick();
        run(() -> showing(R.id.rlv_list) != null, false);
        RecyclerView again = showing(R.id.rlv_list).findViewById(R.id.rlv_list);
        layout(again);
        again.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_btn).performClick();
        // Picking row 0 sets the choice back to "1".
        run(() -> "1".equals(user.choiceBgId), false);
        assertTrue(toast().contains("小秘书切换成功"));
    }

    @Test
    public void barrageRollsTheServersLinesAndAWithdrawLine() throws Exception {
        game.luckyCash = 0.3;
        // A lucky reward of 0.3 is recorded on the server before the screen opens, so the barrage
        // has a line to roll.
        post("/game/get_reward", "{\"reward_type\":\"lucky\"}");
        game.level = 2;
        home = GameScreen.open(user, R.id.tv_answer_one);
        BarrageView barrage = home.findViewById(R.id.barrage_view);
        assertEquals(View.VISIBLE, barrage.getVisibility());
        StringBuilder rolled = new StringBuilder();
        // Collects the text of every line as the barrage adds it.
        barrage.setOnHierarchyChangeListener(new ViewGroup.OnHierarchyChangeListener() {
            @Override
            public void onChildViewAdded(View parent, View child) {
                GameScreen.texts(child, rolled);
            }

            @Override
            public void onChildViewRemoved(View parent, View child) {
            }
        });
        run(() -> rolled.toString().contains("恭喜玩家，获得0.3元"), false);
        // The assertion follows at once with no wait, so the withdraw line must be added while the
        // event is being posted.
        EventBus.getDefault().post(new BarrageMessageEvent(1, 0.5, "红包提现"));
        assertTrue(rolled.toString(), rolled.toString().contains("恭喜玩家，红包提现0.5元"));
    }

    @Test
    public void barrageSwitchedOffAndOnAroundAWithdrawRollsEachLineOnce() throws Exception {
        // A server of its own, so that the barrage rolls just two lines and no other test's rewards.
        server = StandInServer.start(0);
        // Points the app at the new server; notReviewing does not point it back.
        System.setProperty(StandInServer.PROPERTY, server.baseUrl());
        // Frames wait for the phone's clock, so that a step of run() is 100 ms and not a line's whole crossing.
        ShadowChoreographer.setPaused(true);
        user = server.state.newUser("玩家");
        game = GameEndpoints.game(user);
        game.fundShown = true;
        // Two lucky rewards, so the server has exactly two lines to roll.
        for (int i = 0; i < 2; i++) {
            game.luckyCash = 0.3;
            post("/game/get_reward", "{\"reward_type\":\"lucky\"}");
        }
        game.level = 2;
        // Cash of 0.5 is what the withdraw below takes out.
        user.cash = 0.5;
        home = GameScreen.open(user, R.id.tv_answer_one);
        BarrageView barrage = home.findViewById(R.id.barrage_view);
        List<View> added = new ArrayList<>();
        // Stores each line's translationX at removal, to check later that it did not move again.
        Map<View, Float> crossed = new HashMap<>();
        barrage.setOnHierarchyChangeListener(new ViewGroup.OnHierarchyChangeListener() {
            @Override
            public void onChildViewAdded(View parent, View child) {
                added.add(child);
            }

            @Override
            public void onChildViewRemoved(View parent, View child) {
                crossed.put(child, child.getTranslationX());
            }
        });
        run(() -> barrage.getChildCount() > 0, false);
        home.findViewById(R.id.iv_setting).performClick();
        // Turns the barrage off from the settings dialog.
        ShadowDialog.getLatestDialog().findViewById(R.id.iv_barrage).performClick();
        // Snapshot of the lines already rolling at switch-off.
        List<View> rolling = new ArrayList<>();
        for (int i = 0; i < barrage.getChildCount(); i++) {
            rolling.add(barrage.getChildAt(i));
        }
        ShadowDialog.getLatestDialog().dismiss();
        run(() -> barrage.getVisibility() == View.GONE, false);

        // The lines that were out when the switch went off run out; the refill waits for the switch.
        run(() -> crossed.keySet().containsAll(rolling) && barrage.getChildCount() == 2, false);
        TitleViewNew title = home.findViewById(R.id.title_view_new);
        title.binding.rlRedCash.performClick();
        // Polls until the dashboard is up and shows the 0.5 to withdraw.
        run(() -> showing(R.id.tv_btn_with) != null && ((TextView) showing(R.id.tv_btn_with).findViewById(R.id.tv_red_cash)).getText().toString().equals("0.5元"), false);
        showing(R.id.tv_btn_with).findViewById(R.id.tv_btn_with).performClick();
        run(() -> showing(R.id.btn_with) != null, false);
        showing(R.id.btn_with).findViewById(R.id.btn_with).performClick();
        // The withdraw adds its line at once, so it is the last view added.
        View withdrawLine = added.get(added.size() - 1);
        assertTrue(texts(withdrawLine), texts(withdrawLine).contains("红包提现"));
        // Closes every dialog, so the settings icon can be tapped on the home screen.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            d.dismiss();
        }

        home.findViewById(R.id.iv_setting).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.iv_barrage).performClick();
        ShadowDialog.getLatestDialog().dismiss();
        // Runs for 40 s of the app's clock with the barrage back on.
        long until = SystemClock.uptimeMillis() + 40000;
        run(() -> SystemClock.uptimeMillis() > until, false);
        assertEquals(View.VISIBLE, barrage.getVisibility());
        // The withdraw line crossed and was removed.
        assertTrue(crossed.containsKey(withdrawLine));
        // Its translationX still equals the value at removal, so it was not rolled a second time.
        assertEquals(crossed.get(withdrawLine), withdrawLine.getTranslationX(), 0);
        server.stop();
    }

    /** Lays a list out as a phone screen would, so its rows exist. */
    static void layout(View v) {
        // Exact 1080 by 1920 specs give the list a fixed phone-sized area to lay rows into.
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, 1080, 1920);
    }

    static String texts(View v) {
        StringBuilder b = new StringBuilder();
        GameScreen.texts(v, b);
        return b.toString();
    }

    /**
     * Sends business_data as a URL-encoded form body, with the yid cookie naming the user. Reading
     * the whole response makes the call wait until the server has handled it, and an error status
     * throws.
     */
    void post(String path, String business) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Cookie", "yid=" + user.yid);
        try (OutputStream out = c.getOutputStream()) {
            out.write(("business_data=" + URLEncoder.encode(business, StandardCharsets.UTF_8)).getBytes(StandardCharsets.UTF_8));
        }
        c.getInputStream().readAllBytes();
    }

    @Test
    public void reviewerPageAnswersAndOpensTheSongList() throws Exception {
        // The page needs both the channel and forbid_red_envelope set, on the server settings and
        // on BaseApplication.
        channel("xiaomi");
        RiskEndpoints.SETTINGS.addProperty("forbid_red_envelope", true);
        BaseApplication.forbidRedEnvelope = true;
        home = GameScreen.open(user, R.id.tv_answer_one);
        // tv_customer_rules is only checked on this page, as a sign it was shown.
        assertTrue(home.findViewById(R.id.tv_customer_rules) != null);
        TextView one = home.findViewById(R.id.tv_answer_one);
        TextView two = home.findViewById(R.id.tv_answer_two);
        String right = ((TextView) home.findViewById(R.id.tv_name)).getText().toString();
        // The right button is the one whose text equals the name shown in tv_name.
        TextView rightButton = one.getText().toString().equals(right) ? one : two;
        assertEquals(right, rightButton.getText().toString());

        // The hint points at the right answer.
        home.findViewById(R.id.iv_tip).performClick();
        // The guide arrow next to the right button is shown.
        assertEquals(View.VISIBLE, home.findViewById(rightButton == one ? R.id.iv_guide_one : R.id.iv_guide_two).getVisibility());

        String asked = game.current.id;
        rightButton.performClick();
        run(() -> game.totalCorrect == 1 && !game.current.id.equals(asked) && one.isEnabled(), true);
        // Answers on this page pay no fund.
        assertEquals(0, user.fund, 0);

        home.findViewById(R.id.tv_sound_open).performClick();
        // The default is the opposite of the expected value, so a missing key fails the check.
        assertFalse(PrefsUtil.getBoolean("key_sound_status", true));
        assertEquals(View.VISIBLE, home.findViewById(R.id.tv_sound_close).getVisibility());
        home.findViewById(R.id.tv_sound_close).performClick();
        assertTrue(PrefsUtil.getBoolean("key_sound_status", false));

        // The privacy link is reported as the settings dialog reports it.
        home.findViewById(R.id.tv_customer_rules).performClick();
        // The page reports the privacy link as a u_watch_rule event that mentions privacy; the
        // test polls the server's event list for it.
        TestServer.waitFor(() -> RiskEndpoints.EVENTS.stream().anyMatch(e -> e.startsWith("u_watch_rule ") && e.contains("privacy")), 10);

        home.findViewById(R.id.rl_setting).performClick();
        RecyclerView songs = home.findViewById(R.id.rlv_list);
        layout(songs);
        // Tapping the first song row starts SongInfoActivity, which is built from the captured
        // intent.
        songs.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rl_lay).performClick();
        Intent started = shadowOf(home).getNextStartedActivity();
        assertEquals(SongInfoActivity.class.getName(), started.getComponent().getClassName());
        SongInfoActivity song = Robolectric.buildActivity(SongInfoActivity.class, started).setup().get();
        // The song page shows the title passed in the intent.
        assertEquals(started.getStringExtra("title"), ((TextView) song.findViewById(R.id.tv_title)).getText().toString());
    }
}
