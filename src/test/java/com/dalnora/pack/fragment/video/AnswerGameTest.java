package com.dalnora.pack.fragment.video;

import static com.dalnora.pack.fragment.video.GameScreen.SEEN;
import static com.dalnora.pack.fragment.video.GameScreen.run;
import static com.dalnora.pack.fragment.video.GameScreen.showing;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.dalnora.pack.HomeActivity;
import com.dalnora.pack.R;
import com.dalnora.pack.account.UserAccountManager;
import com.dalnora.pack.manager.AdManager;
import com.dalnora.pack.sound.MusicPlayer;
import com.dalnora.pack.view.StrokeTextView;
import com.dalnora.pack.view.TitleViewNew;
import com.melneza.baseutils.PrefsUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.lang.reflect.Field;

import standin.GameEndpoints;
import standin.StandInServer;
import standin.State;
import standin.TestServer;

/** The answer game on the home screen's first page, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class AnswerGameTest {
    State.User user;
    GameEndpoints.Game game;
    HomeActivity home;

    @Before
    public void setUp() {
        user = TestServer.get().state.newUser("玩家");
        game = GameEndpoints.game(user);
        // The played song's length, as a phone would read it from the file.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(500, 0));
    }

    @After
    public void close() {
        GameScreen.close();
    }

    void open() throws Exception {
        home = GameScreen.open(user, R.id.tv_answer_one);
    }

    StrokeTextView answer(boolean right) {
        return GameScreen.answer(home, right);
    }

    /** Answers the current question and waits for the next one. */
    void answerAndGoOn(boolean right) {
        String asked = game.current.id;
        answer(right).performClick();
        run(() -> !game.current.id.equals(asked) && answer(true).isEnabled(), true);
    }

    TextView receive() {
        return showing(R.id.tv_receive).findViewById(R.id.tv_receive);
    }

    @Test
    public void rightAnswerPaysAndTheNextQuestionComes() throws Exception {
        open();
        TextView header = home.findViewById(R.id.tv_game_info);
        assertEquals("第1关 第0/3题", header.getText().toString());
        run(() -> MusicPlayer.getInstance().state == 3, false);

        answerAndGoOn(true);
        assertEquals(20, user.fund, 0);
        assertEquals(20, UserAccountManager.getInstance().getFundBalance(), 0);
        TextView title = home.findViewById(R.id.title_view_new).findViewById(R.id.tv_you_cash);
        assertEquals("20/1000", title.getText().toString());
        assertEquals("第1关 第1/3题", header.getText().toString());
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
        assertEquals("第1关 第1/3题", ((TextView) home.findViewById(R.id.tv_game_info)).getText().toString());
    }

    /** An answer the server refuses, or that can't reach it, gives the buttons back, so the question is answered again. */
    @Test
    public void refusedOrLostAnswerCanBeGivenAgain() throws Exception {
        open();
        game.current.answered = true;
        answer(true).performClick();
        run(() -> answer(true).isEnabled(), true);

        game.current.answered = false;
        System.setProperty(StandInServer.PROPERTY, "http://127.0.0.1:1");
        try {
            answer(true).performClick();
            run(() -> answer(true).isEnabled(), true);
        } finally {
            TestServer.get();
        }
        answerAndGoOn(true);
        assertEquals(20, user.fund, 0);
    }

    /** A next question that fails to load is asked for again, so the game goes on. */
    @Test
    @SuppressWarnings("unchecked")
    public void nextQuestionThatFailsToLoadIsAskedForAgain() throws Exception {
        open();
        Field f = StandInServer.class.getDeclaredField("routes");
        f.setAccessible(true);
        java.util.Map<String, StandInServer.Endpoint> routes = (java.util.Map<String, StandInServer.Endpoint>) f.get(TestServer.get());
        StandInServer.Endpoint real = routes.get("/game/get_question");
        int[] calls = {0};
        routes.put("/game/get_question", r -> {
            if (calls[0]++ == 0) {
                throw new java.io.IOException("server down");
            }
            return real.handle(r);
        });
        try {
            answerAndGoOn(true);
        } finally {
            routes.put("/game/get_question", real);
        }
        assertEquals(2, calls[0]);
    }

    /** The double/revive offer can't be tapped before an answer (its tap then crashed the app); an answer brings it. */
    @Test
    public void doubleOfferWaitsForAnAnswer() throws Exception {
        game.level = 3;
        game.fundShown = true;
        user.fund = 100;
        // barrage off: its animation frames would run the phone's clock past the offer's 5 s between two looks
        PrefsUtil.putBoolean("key_barrage_status", false);
        open();
        View offer = home.findViewById(R.id.rl_receive_double);
        assertFalse(offer.isShown());
        answer(false).performClick();
        run(offer::isShown, true);
    }

    @Test
    public void levelEndShowsItsRewardAndStartsTheNextLevel() throws Exception {
        open();
        answerAndGoOn(true);
        answerAndGoOn(false);
        SEEN.setLength(0);
        answerAndGoOn(true);
        assertEquals(2, game.level);
        // The game-over dialog showed the level's reward (which the withdraw guide then pays out).
        assertTrue(SEEN.toString(), SEEN.toString().contains("0.3"));
        assertTrue(((TextView) home.findViewById(R.id.tv_game_info)).getText().toString().startsWith("第2关"));
    }

    @Test
    public void luckyPopClaimsItsRewardWithoutAVideo() throws Exception {
        game.level = 2;
        game.totalCorrect = 3;
        game.fundShown = true;
        open();
        answer(true).performClick();
        run(() -> showing(R.id.tv_receive) != null && receive().getVisibility() == View.VISIBLE, false);
        String asked = game.current.id;
        receive().performClick();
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
        run(() -> showing(R.id.tv_receive) != null && receive().getVisibility() == View.VISIBLE, false);
        receive().performClick();
        run(() -> game.adMakes > 0, false);
        run(() -> !game.current.answered && answer(true).isEnabled(), true);
        TestServer.runFor(3000);
        assertEquals(1, game.adMakes);
        assertEquals(1.0, user.cash, 1e-9);
        assertEquals(7, game.level);
    }

    /** The red-cash dashboard, opened from the title bar once it shows the big cash amount. */
    Dialog cashDashboard(String bigCash) {
        TestServer.runFor(700);
        ((TitleViewNew) home.findViewById(R.id.title_view_new)).binding.rlRedCash.performClick();
        run(() -> showing(R.id.tv_sh_cash) != null && bigCash.equals(text(showing(R.id.tv_sh_cash), R.id.tv_sh_cash)), false);
        return showing(R.id.tv_sh_cash);
    }

    static String text(Dialog d, int id) {
        return ((TextView) d.findViewById(id)).getText().toString();
    }

    /** A big-cash level's reward is kept as big cash: a big withdraw the dashboard offers, reviewed, then arrived. */
    @Test
    public void bigCashRewardIsABigWithdrawThatArrivesOnTheServersClock() throws Exception {
        game.level = 5;
        game.score = 4;
        game.fundShown = true;
        open();
        answerAndGoOn(true);
        assertEquals(10, user.data.get("big_cash"));

        Dialog dashboard = cashDashboard("10");
        dashboard.findViewById(R.id.tv_btn_with).performClick();
        run(() -> showing(R.id.iv_confirm) != null, false);
        assertEquals(0, user.cash, 1e-9);
        showing(R.id.iv_confirm).findViewById(R.id.btn_with).performClick();
        showing(R.id.tv_tk_time).findViewById(R.id.btn_with).performClick();
        Dialog review = showing(R.id.tv_tip_two);
        assertEquals("客服审核已通过可到账", text(review, R.id.tv_tip_two));
        review.dismiss();
        dashboard.dismiss();

        // A day on, the review has passed and the cash is on its way; two hours later it has arrived.
        user.data.put("withdraw.big_review_at", System.currentTimeMillis() / 1000 - 24 * 3600 - 60);
        cashDashboard("10").findViewById(R.id.tv_sh_title).performClick();
        review = showing(R.id.tv_tip_two);
        assertEquals("客服审核通过", text(review, R.id.tv_tip_one));
        assertEquals("预计2小时内到账", text(review, R.id.tv_tip_two));
        review.dismiss();
        user.data.put("withdraw.big_review_at", 0L);
        cashDashboard("10").findViewById(R.id.tv_sh_title).performClick();
        review = showing(R.id.tv_tip_two);
        assertEquals("10", text(review, R.id.tv_cash));
        assertEquals("大额红包提现已到账", text(review, R.id.tv_tip_two));
    }
}
