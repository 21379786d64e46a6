/*
 * Tests signing in and out against the test server: the WeChat login from the dialog through
 * WXEntryActivity, a refused WeChat answer, the automatic login of a stored account at start, and
 * logout. freshAccount drops the UserAccountManager singleton by reflection, so a test gets a
 * manager built from the prefs it has just written. tearDown drops it again after every test. The
 * waits poll until the manager's state, filled in by server answers, reaches the expected values.
 */
package com.dalnora.pack.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;

import com.dalnora.pack.R;
import com.dalnora.pack.WelcomeActivity;
import com.dalnora.pack.config.AppConfig;
import com.dalnora.pack.config.ConfigManager;
import com.dalnora.pack.dialog.CommonDialogs;
import com.melneza.baseutils.PrefsUtil;
import com.melneza.retrofithttp.RetrofitHttpManager;
import com.melneza.retrofithttp.callback.SimpleCallBack;
import com.nzkg.khpt.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;

import standin.StandInServer;
import standin.State;
import standin.TestServer;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    private StandInServer server;

    @Before
    public void setUp() {
        server = TestServer.get();
    }

    /** A new process: the account manager is made afresh from what is stored. */
    private UserAccountManager freshAccount() throws Exception {
        // Reuses tearDown's reset, so the prefs written before this call are what the new manager
        // reads.
        tearDown();
        return UserAccountManager.getInstance();
    }

    /** Later tests in this JVM get an account manager of their own too. */
    @After
    public void tearDown() throws Exception {
        Field f = UserAccountManager.class.getDeclaredField("sInstance");
        f.setAccessible(true);
        // Setting the static field to null makes the next getInstance build a new manager.
        f.set(null, null);
    }

    @Test
    public void newUserLogsInWithWeChat() throws Exception {
        UserAccountManager account = freshAccount();
        // A plain activity is enough to host the login dialog.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ConfigManager.reviewerFlag = 1; // its default: the agreement box starts unticked
        Dialog dialog = CommonDialogs.showWxLoginDialog(activity, false, false);
        // Ticks the agreement box before the WeChat button is clicked.
        dialog.findViewById(R.id.check_box).performClick();
        dialog.findViewById(R.id.ib_wx_login_btn).performClick();

        Intent wechat = shadowOf(activity).getNextStartedActivity();
        // In this run the WeChat request shows up as an intent to start WXEntryActivity, which is
        // then created with that intent to deliver the answer.
        assertEquals(WXEntryActivity.class.getName(), wechat.getComponent().getClassName());
        Robolectric.buildActivity(WXEntryActivity.class, wechat).create();
        // xiaomiReviewer leaving -1 shows that the user info from the login has arrived, not only
        // the login flag.
        TestServer.waitFor(() -> account.isUserLogin() && account.xiaomiReviewer != -1, 10);

        // Looks the user up on the server by the yid the manager got from the login.
        State.User user = server.state.userOf(account.getYid());
        assertEquals(user.name, account.getNickname());
        assertEquals(user.name, account.getUserName());
        // The login dialog has closed once the login succeeded.
        assertFalse(dialog.isShowing());
        user.cash = 2.5;
        user.fund = 300;
        // The changed server balances reach the manager through refreshUserInfo.
        account.refreshUserInfo();
        TestServer.waitFor(() -> account.getCashBalance() == 2.5 && account.getFundBalance() == 300, 10);
    }

    @Test
    public void cancelledWeChatLogsNobodyIn() throws Exception {
        UserAccountManager account = freshAccount();
        // The marker is set so that the refused errCode is all that keeps the login from
        // happening.
        AppConfig.baseUrl = "login_weChat";
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        Bundle extras = new Bundle();
        // The response is packed into extras the way the SDK's intent carries it, for handleIntent
        // to read back.
        resp.toBundle(extras);
        Activity entry = Robolectric.buildActivity(WXEntryActivity.class, new Intent().putExtras(extras)).create().get();
        // Gives any login that might have started time to finish before checking that nobody is
        // signed in.
        TestServer.runFor(1000);
        assertTrue(entry.isFinishing());
        assertFalse(account.isUserLogin());
    }

    @Test
    public void existingUserIsLoggedInAtStart() throws Exception {
        State.User user = server.state.newUser("老玩家");
        user.cash = 3.0;
        PrefsUtil.putBoolean("is_first_enter", false);
        // Written before freshAccount, so the new manager starts with this stored account.
        PrefsUtil.putString("key_user_account_yid", user.yid);
        UserAccountManager account = freshAccount();
        // create alone is enough for start-up to log the stored account in, and the wait ends once
        // its server balance has arrived.
        ActivityController<WelcomeActivity> welcome = Robolectric.buildActivity(WelcomeActivity.class).create();
        TestServer.waitFor(() -> account.getCashBalance() == 3.0, 10);
        assertTrue(account.isUserLogin());
        assertEquals("老玩家", account.getUserName());
        // Destroys the activity so it doesn't carry on into later tests.
        welcome.destroy();
    }

    @Test
    public void unknownStoredAccountIsLoggedOutAtStart() throws Exception {
        PrefsUtil.putBoolean("is_first_enter", false);
        PrefsUtil.putString("key_user_account_yid", "yid-gone");
        UserAccountManager account = freshAccount();
        // Called directly rather than through WelcomeActivity; autoLoginAttempted marks the
        // attempt as done.
        account.autoLogin(0);
        TestServer.waitFor(() -> account.autoLoginAttempted, 10);
        assertFalse(account.isUserLogin());
        // An account the server doesn't know is logged out, and its stored yid is removed.
        assertNull(PrefsUtil.getString("key_user_account_yid", null));
    }

    @Test
    public void logoutClearsAccountAndCookie() throws Exception {
        State.User user = server.state.newUser("要退出的");
        PrefsUtil.putString("key_user_account_yid", user.yid);
        UserAccountManager account = freshAccount();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Dialog settings = CommonDialogs.showSettingDialog(activity, 1, 0, 0, 0, null);
        // Logs out through the settings dialog, as a user would.
        settings.findViewById(R.id.tv_logout).performClick();

        assertFalse(account.isUserLogin());
        assertNull(PrefsUtil.getString("key_user_account_yid", null));
        assertTrue(CommonDialogs.loginDialog.isShowing());
        String[] body = new String[1];
        // A request sent after logout checks the cookie side: its reply must not contain "code":1.
        RetrofitHttpManager.post("https://gateway.example/game/info").execute(new SimpleCallBack<String>() {
            @Override
            public void onSuccess(String s) {
                body[0] = s;
            }
        });
        TestServer.waitFor(() -> body[0] != null, 10);
        assertFalse(body[0].contains("\"code\":1"));
    }
}
