package com.dalnora.pack.fragment.withdraw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.dalnora.pack.HomeActivity;
import com.dalnora.pack.HomeActivityTest;
import com.dalnora.pack.R;
import com.dalnora.pack.account.UserAccountManager;
import com.dalnora.pack.view.TitleViewNew;
import com.melneza.baseutils.ClickUtils;
import com.melneza.baseutils.PrefsUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.List;

import standin.StandInServer;
import standin.State;
import standin.TestServer;

@RunWith(RobolectricTestRunner.class)
public class WithdrawTest {
    /**
     * Its state holds the users whose fields the tests set and read back as the server's truth.
     */
    private StandInServer server;

    @Before
    public void setUp() {
        server = TestServer.get();
    }

    @After
    public void tearDown() {
        HomeActivityTest.closeAll();
    }

    /** A user with these balances, signed in, on the home screen once its title bar shows them. */
    private TitleViewNew home(State.User user) throws Exception {
        // Same sign-in steps as GameScreen.open: the yid goes into prefs and the cached account
        // instance is dropped so that yid is picked up.
        PrefsUtil.putBoolean("is_first_enter", false);
        PrefsUtil.putString("key_user_account_yid", user.yid);
        Field f = UserAccountManager.class.getDeclaredField("sInstance");
        f.setAccessible(true);
        f.set(null, null);
        UserAccountManager account = UserAccountManager.getInstance();
        HomeActivity home = HomeActivityTest.opened(Robolectric.buildActivity(HomeActivity.class).setup()).get();
        // Balances are compared with ==, so the app must report exactly the doubles set on the
        // user, such as 1.2, before the test goes on.
        TestServer.waitFor(() -> account.getCashBalance() == user.cash && account.getFundBalance() == user.fund, 10);
        // Cleared after setup so the test's first tap is not treated as a repeat of one made while
        // the screen opened.
        forgetClicks();
        return home.findViewById(R.id.title_view_new);
    }

    /** Each test's clock starts afresh: taps of earlier tests must not count as fast repeats. */
    public static void forgetClicks() throws Exception {
        Field f = ClickUtils.class.getDeclaredField("lastClicks");
        f.setAccessible(true);
        ((SparseArray<?>) f.get(null)).clear();
    }

    /** Waits for a showing dialog, other than those given, that holds the view. */
    private static Dialog dialogWith(int id, Dialog... not) {
        // A one-element array lets the lambda hand the found dialog back out.
        Dialog[] found = new Dialog[1];
        TestServer.waitFor(() -> {
            List<Dialog> shown = ShadowDialog.getShownDialogs();
            // Walks from the newest dialog down, so when several hold the view the one opened last
            // wins.
            for (int i = shown.size() - 1; i >= 0; i--) {
                Dialog d = shown.get(i);
                // List.of throws on a null element, so every dialog passed in as excluded must be
                // non-null.
                if (d.isShowing() && d.findViewById(id) != null && !List.of(not).contains(d)) {
                    found[0] = d;
                    return true;
                }
            }
            return false;
        }, 10);
        return found[0];
    }

    private static String text(Dialog d, int id) {
        return ((TextView) d.findViewById(id)).getText().toString();
    }

    private static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        // The toast's view is read through tv_desc; null comes back when no toast has shown since
        // the last reset.
        return toast == null ? null : ((TextView) toast.getView().findViewById(R.id.tv_desc)).getText().toString();
    }

    @SuppressWarnings("unchecked")
    private static List<Object> records(State.User user) {
        // Null when the server has stored no withdraw record for the user, which the
        // refused-minimum test relies on.
        return (List<Object>) user.data.get("withdraw.records");
    }

    @Test
    public void redCashIsWithdrawnFromTheTitleBar() throws Exception {
        State.User user = server.state.newUser("提现用户");
        user.cash = 1.2;
        TitleViewNew title = home(user);

        title.binding.rlRedCash.performClick();
        Dialog cash = dialogWith(R.id.tv_btn_with);
        // 1.2 of cash shows as "1.2元", and the amount offered for withdrawal is 0.3.
        TestServer.waitFor(() -> text(cash, R.id.tv_red_cash).equals("1.2元"), 10);
        assertEquals("0.3", text(cash, R.id.tv_dz_cash));

        cash.findViewById(R.id.tv_btn_with).performClick();
        Dialog success = dialogWith(R.id.iv_confirm);
        assertEquals("0.3", text(success, R.id.tv_amount));
        // The server took the withdrawal off the user: 1.2 - 0.3 = 0.9.
        assertEquals(0.9, user.cash, 1e-9);
        TestServer.waitFor(() -> text(cash, R.id.tv_red_cash).equals("0.9元"), 10);
        TestServer.waitFor(() -> UserAccountManager.getInstance().getCashBalance() == 0.9, 10);
        // Gives the title bar 2.5 s of looper time to pick up the new balance before its text is
        // checked.
        TestServer.runFor(2500);
        assertEquals("0.9", title.binding.tvRedCash.getText().toString());
        success.findViewById(R.id.btn_with).performClick();
        assertFalse(success.isShowing());

        cash.findViewById(R.id.tv_record).performClick();
        Dialog record = dialogWith(R.id.recycler_record);
        RecyclerView list = record.findViewById(R.id.recycler_record);
        TestServer.waitFor(() -> list.getAdapter() != null, 10);
        // The single withdrawal made above is the only record, so the empty-state image stays
        // hidden.
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals(View.GONE, record.findViewById(R.id.iv_no_record).getVisibility());
    }

    @Test
    public void tappingTheHintBubbleOpensTheCashDashboard() throws Exception {
        TitleViewNew title = home(server.state.newUser("气泡用户"));
        // The hint bubble opens the same dashboard as the cash figure, recognized by its withdraw
        // button.
        title.binding.rlRedPop.performClick();
        assertNotNull(dialogWith(R.id.tv_btn_with));
    }

    @Test
    public void withdrawsBelowTheMinimumAreRefused() throws Exception {
        State.User user = server.state.newUser("零钱不够");
        // Both balances are 0.05, under the 0.1 floor the refusal toast names.
        user.cash = 0.05;
        user.fund = 0.05;
        // A zero target with fund_finish at 0 puts the fund dialog into its paying state, as in
        // the last step of the status test, so only the floor can refuse.
        user.targetFund = 0;
        user.data.put("withdraw.fund_finish", 0L);
        TitleViewNew title = home(user);

        title.binding.rlRedCash.performClick();
        Dialog cash = dialogWith(R.id.tv_btn_with);
        TestServer.waitFor(() -> text(cash, R.id.tv_dz_cash).equals("0.05"), 10);
        cash.findViewById(R.id.tv_btn_with).performClick();
        assertEquals("受微信官方限制\n到账金额不能低于0.1元", toast());
        cash.dismiss();

        // Cleared so the wait below sees the fund dialog's own toast rather than the cash
        // dialog's.
        ShadowToast.reset();
        title.binding.rlWxCash.performClick();
        Dialog value = dialogWith(R.id.tv_with_dec);
        TestServer.waitFor(() -> text(value, R.id.tv_value).equals("0.05"), 10);
        value.findViewById(R.id.tv_btn).performClick();
        TestServer.waitFor(() -> toast() != null, 10);
        assertEquals("受微信官方限制\n到账金额不能低于0.1元", toast());
        // Neither balance moved and no record was written.
        assertEquals(0.05, user.cash, 1e-9);
        assertEquals(0.05, user.fund, 1e-9);
        assertNull(records(user));
    }

    @Test
    public void fundWithdrawFollowsTheServersStatus() throws Exception {
        State.User user = server.state.newUser("用户价值");
        // 500 is below the 1000 target that the first toast names.
        user.fund = 500;
        TitleViewNew title = home(user);

        // status 1: the target is not reached, the button tells so
        title.binding.rlWxCash.performClick();
        Dialog first = dialogWith(R.id.tv_with_dec);
        TestServer.waitFor(() -> text(first, R.id.tv_value).equals("500"), 10);
        first.findViewById(R.id.tv_btn).performClick();
        assertEquals("用户价值达到1000可提现", toast());
        first.dismiss();

        // status 2: reached; closing the tip puts the extraction under way
        user.fund = 1200;
        TestServer.runFor(700);
        title.binding.rlWxCash.performClick();
        // first is excluded, since it stays in the shown list after dismiss and holds the same
        // view.
        Dialog second = dialogWith(R.id.tv_with_dec, first);
        TestServer.waitFor(() -> text(second, R.id.tv_value).equals("1200"), 10);
        second.findViewById(R.id.tv_btn).performClick();
        Dialog tip = dialogWith(R.id.tv_dec);
        tip.findViewById(R.id.btn_with).performClick();
        Dialog progress = dialogWith(R.id.tv_five);
        assertEquals("发起提现：1200元", text(progress, R.id.tv_three));
        // The server sets fund_finish once an extraction starts.
        assertNotNull(user.data.get("withdraw.fund_finish"));
        progress.dismiss();
        second.dismiss();

        // status 4: the day is over, the fund is paid out
        user.data.put("withdraw.fund_finish", 0L);
        TestServer.runFor(700);
        title.binding.rlWxCash.performClick();
        Dialog third = dialogWith(R.id.tv_with_dec, first, second);
        TestServer.waitFor(() -> text(third, R.id.tv_with_dec).startsWith("已到账"), 10);
        third.findViewById(R.id.tv_btn).performClick();
        Dialog success = dialogWith(R.id.iv_confirm);
        assertEquals("1200", text(success, R.id.tv_amount));
        // All 1200 is paid: the fund drops to 0, one record is written, and the dialog stays open
        // showing the new value.
        assertEquals(0, user.fund, 1e-9);
        assertEquals(1, records(user).size());
        TestServer.waitFor(() -> text(third, R.id.tv_value).equals("0"), 10);
        assertTrue(third.isShowing());
    }
}
