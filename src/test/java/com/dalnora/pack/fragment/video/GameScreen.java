package com.dalnora.pack.fragment.video;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalnora.pack.HomeActivity;
import com.dalnora.pack.HomeActivityTest;
import com.dalnora.pack.R;
import com.dalnora.pack.account.UserAccountManager;
import com.dalnora.pack.view.StrokeTextView;
import com.melneza.baseutils.ClickUtils;
import com.melneza.baseutils.PrefsUtil;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import standin.State;

/** For the game's tests: the home screen of a signed-in user, and running it on a phone's clock. */
final class GameScreen {
    /** The texts of the dialogs closed by run(…, true) so far. */
    static final StringBuilder SEEN = new StringBuilder();

    /**
     * Holds one controller only: each open replaces it, so close tears down just the screen opened
     * last.
     */
    private static ActivityController<HomeActivity> shown;

    private GameScreen() {
    }

    /** Closes the home screen opened last, so its pages stop listening for the next test. */
    static void close() {
        if (shown != null) {
            // Steps through the lifecycle in Android's order; setting null afterwards makes a
            // second close do nothing.
            shown.pause().stop().destroy();
            shown = null;
            // The removals that destroy posts may never run in this test, so a late reply of this
            // one would reach the destroyed pages.
            HomeActivityTest.forgetListeners();
        }
    }

    /** The user signed in, on the home screen, once the first page has the given view showing. */
    static HomeActivity open(State.User user, int shownId) throws Exception {
        PrefsUtil.putBoolean("is_first_enter", false);
        PrefsUtil.putString("key_user_account_yid", user.yid);
        // Nulling the static instance keeps an earlier test's account from carrying over to the
        // user whose yid was just stored.
        Field f = UserAccountManager.class.getDeclaredField("sInstance");
        f.setAccessible(true);
        f.set(null, null);
        shown = Robolectric.buildActivity(HomeActivity.class).setup();
        HomeActivity home = shown.get();
        // Emptied after setup so this test's first tap is not counted as a fast repeat of an
        // earlier test's tap.
        Field clicks = ClickUtils.class.getDeclaredField("lastClicks");
        clicks.setAccessible(true);
        ((SparseArray<?>) clicks.get(null)).clear();
        run(() -> {
            View v = home.findViewById(shownId);
            // Ready means present, shown, enabled and, for a TextView, not empty: a label still
            // holding "" counts as not ready yet.
            return v != null && v.isShown() && v.isEnabled() && !(v instanceof TextView && ((TextView) v).length() == 0);
        }, true);
        return home;
    }

    /** Runs the main looper on a phone's clock until the condition holds, closing dialogs as they come if asked. */
    static void run(BooleanSupplier done, boolean closeDialogs) {
        // The 30 s budget is wall-clock time, while each pass moves the looper's clock 100 ms, so
        // simulated time runs far ahead of real time.
        long end = System.currentTimeMillis() + 30000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            // Dismissed dialogs stay in this list, so isShowing keeps each one from being recorded
            // twice; its texts are taken before dismiss.
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                if (closeDialogs && d.isShowing()) {
                    texts(d.getWindow().getDecorView(), SEEN);
                    d.dismiss();
                }
            }
            // Runs every main-thread task due within the next 100 ms of looper time; the 5 ms real
            // sleep gives work on other threads time to post results.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                // On interrupt it returns quietly, even though the condition may not hold.
                return;
            }
        }
    }

    /**
     * Depth first, every TextView's text followed by '|', so a title "A" above a button "OK" adds
     * "A|OK|"; a TextView's own children are not visited.
     */
    static void texts(View v, StringBuilder into) {
        if (v instanceof TextView) {
            into.append(((TextView) v).getText()).append('|');
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                texts(((ViewGroup) v).getChildAt(i), into);
            }
        }
    }

    /** The game page's right (or wrong) answer button, as the question tagged them. */
    static StrokeTextView answer(HomeActivity home, boolean right) {
        StrokeTextView one = home.findViewById(R.id.tv_answer_one);
        StrokeTextView two = home.findViewById(R.id.tv_answer_two);
        // Only a tag equal to Integer 1 marks one as right; any other tag, null included, makes
        // two the right button and one the wrong one.
        return (Integer.valueOf(1).equals(one.getTag()) == right) ? one : two;
    }

    /** The dialog on top, when it is showing and holds the view. */
    static Dialog showing(int id) {
        Dialog d = ShadowDialog.getLatestDialog();
        // Looks only at the newest dialog, so an older one still showing beneath it yields null.
        return d != null && d.isShowing() && d.findViewById(id) != null ? d : null;
    }
}
