package com.dalnora.pack.fragment.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

import com.dalnora.pack.HomeActivity;
import com.dalnora.pack.R;
import com.dalnora.pack.account.UserAccountManager;
import com.dalnora.pack.manager.AdManager;
import com.dalnora.pack.sound.MusicPlayer;
import com.dalnora.pack.view.StrokeTextView;
import com.melneza.baseutils.ClickUtils;
import com.melneza.baseutils.PrefsUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import standin.GameEndpoints;
import standin.StandInServer;
import standin.State;
import standin.TestServer;

/** The answer game on the home screen's first page, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class AnswerGameTest {
    StandInServer server;
    State.User user;
    GameEndpoints.Game game;
    HomeActivity home;

    @Before
    public void setUp() {
        server = TestServer.get();
        user = server.state.newUser("玩家");
        game = GameEndpoints.game(user);
        // The played song's length, as a phone would read it from the file.
        ShadowMediaPlayer.setMediaInfoProvider(DataSource -> new ShadowMediaPlayer.MediaInfo(500, 0));
    }

    /** The signed-in user on the home screen, once the game page shows a question. */
    void open() throws Exception {
        PrefsUtil.putBoolean("is_first_enter", false);
        PrefsUtil.putString("key_user_account_yid", user.yid);
        Field f = UserAccountManager.class.getDeclaredField("sInstance");
        f.setAccessible(true);
        f.set(null, null);
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        Field clicks = ClickUtils.class.getDeclaredField("lastClicks");
        clicks.setAccessible(true);
        ((SparseArray<?>) clicks.get(null)).clear();
        run(() -> game.current != null && answer(true).getVisibility() == View.VISIBLE && answer(true).isEnabled(), true);
    }

    /** Runs the main looper on a phone's clock until the condition holds, closing dialogs as they come if asked. */
    static void run(BooleanSupplier done, boolean closeDialogs) {
        long end = System.currentTimeMillis() + 30000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                if (closeDialogs && d.isShowing()) {
                    d.dismiss();
                }
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                return;
            }
        }
    }

    StrokeTextView answer(boolean right) {
        StrokeTextView one = home.findViewById(R.id.tv_answer_one);
        StrokeTextView two = home.findViewById(R.id.tv_answer_two);
        return (Integer.valueOf(1).equals(one.getTag()) == right) ? one : two;
    }

    /** Answers the current question and waits for the next one. */
    void answerAndGoOn(boolean right) {
        String asked = game.current.id;
        answer(right).performClick();
        run(() -> !game.current.id.equals(asked) && answer(true).isEnabled(), true);
    }

    static Dialog showing(int id) {
        Dialog d = ShadowDialog.getLatestDialog();
        return d != null && d.isShowing() && d.findViewById(id) != null ? d : null;
    }

    @Test
    public void rightAnswerPaysAndTheNextQuestionComes() throws Exception {
        open();
        TextView header = home.findViewById(R.id.tv_game_info);
        assertEquals("第1关  第0/3题", header.getText().toString());
        run(() -> MusicPlayer.getInstance().state == 3, false);

        answerAndGoOn(true);
        assertEquals(20, user.fund, 0);
        assertEquals(20, UserAccountManager.getInstance().getFundBalance(), 0);
        TextView title = home.findViewById(R.id.title_view_new).findViewById(R.id.tv_you_cash);
        assertEquals("20/1000", title.getText().toString());
        assertEquals("第1关  第1/3题", header.getText().toString());
    }

    @Test
    public void wrongAnswerIsMarkedAndTheGameGoesOn() throws Exception {
        open();
        StrokeTextView wrong = answer(false);
        String asked = game.current.id;
        wrong.performClick();
        assertEquals(R.drawable.answer_error_btn_bg, shadowOf(wrong.getBackground()).getCreatedFromResId());
        run(() -> !game.current.id.equals(asked) && answer(true).isEnabled(), true);
        assertEquals(0, user.fund, 0);
        assertEquals("第1关  第1/3题", ((TextView) home.findViewById(R.id.tv_game_info)).getText().toString());
    }

    @Test
    public void levelEndPaysItsRewardAndStartsTheNextLevel() throws Exception {
        open();
        answerAndGoOn(true);
        answerAndGoOn(false);
        answerAndGoOn(true);
        assertEquals(2, game.level);
        assertEquals(0.3, user.cash, 1e-9);
        assertEquals(0.3, UserAccountManager.getInstance().getCashBalance(), 1e-9);
        assertTrue(((TextView) home.findViewById(R.id.tv_game_info)).getText().toString().startsWith("第2关"));
    }

    @Test
    public void luckyPopClaimsItsRewardWithoutAVideo() throws Exception {
        game.level = 2;
        game.totalCorrect = 3;
        game.fundShown = true;
        open();
        answer(true).performClick();
        run(() -> showing(R.id.tv_receive) != null, false);
        run(() -> showing(R.id.tv_receive).findViewById(R.id.tv_receive).getVisibility() == View.VISIBLE, false);
        String asked = game.current.id;
        showing(R.id.tv_receive).findViewById(R.id.tv_receive).performClick();
        run(() -> !game.current.id.equals(asked), true);
        assertEquals(0.3, user.cash, 1e-9);
        assertEquals(70, user.fund, 1e-9);
        run(() -> UserAccountManager.getInstance().getCashBalance() == 0.3, true);
    }

    /** With force_ad_flag "s1", the forced video of a level end is paid once (ad_make once, the reward once). */
    @Test
    public void forcedVideoIsPaidOnce() throws Exception {
        AdManager.getInstance().init();
        game.level = 6;
        game.score = 4;
        game.fundShown = true;
        open();
        Field flag = UserAccountManager.class.getDeclaredField("forceAdFlag");
        flag.setAccessible(true);
        flag.set(UserAccountManager.getInstance(), "s1");
        answer(true).performClick();
        run(() -> showing(R.id.tv_receive) != null
                && showing(R.id.tv_receive).findViewById(R.id.tv_receive).getVisibility() == View.VISIBLE, false);
        showing(R.id.tv_receive).findViewById(R.id.tv_receive).performClick();
        run(() -> game.adMakes > 0 && game.current.answered == false && game.level == 7, false);
        TestServer.runFor(3000);
        assertEquals(1, game.adMakes);
        assertEquals(1.0, user.cash, 1e-9);
    }
}
