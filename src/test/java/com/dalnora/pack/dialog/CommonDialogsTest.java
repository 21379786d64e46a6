package com.dalnora.pack.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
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

import standin.TestServer;

@RunWith(RobolectricTestRunner.class)
public class CommonDialogsTest {

    @After
    public void tearDown() {
        HomeActivityTest.closeAll();
    }

    @Test
    public void settingsFromTheGamePageTogglesBarrageAndLogoutReturnsToLogin() {
        HomeActivityTest.signIn(1, 1);
        PrefsUtil.putBoolean("key_barrage_status", true);
        HomeActivity home = HomeActivityTest.opened(Robolectric.buildActivity(HomeActivity.class).setup()).get();
        TestServer.runFor(300);
        HomeActivityTest.page(home, 0).getView().findViewById(R.id.iv_setting).performClick();
        Dialog settings = ShadowDialog.getLatestDialog();
        assertTrue(settings.isShowing());

        View barrage = settings.findViewById(R.id.iv_barrage);
        barrage.performClick();
        assertFalse(PrefsUtil.getBoolean("key_barrage_status", true));
        assertEquals(R.drawable.close_barrage, shadowOf(barrage.getBackground()).getCreatedFromResId());
        barrage.performClick();
        assertTrue(PrefsUtil.getBoolean("key_barrage_status", false));

        settings.findViewById(R.id.tv_customer_service).performClick();
        Dialog agreement = ShadowDialog.getLatestDialog();
        WebView page = (WebView) ((ViewGroup) agreement.findViewById(R.id.web_view_parent)).getChildAt(0);
        assertEquals(UrlBuilder.getDebugUrl(), shadowOf(page).getLastLoadedUrl());
        assertTrue(shadowOf(page).getJavascriptInterface("JSObj") instanceof JsBridge);
        agreement.findViewById(R.id.iv_close).performClick();
        assertFalse(agreement.isShowing());

        settings.findViewById(R.id.tv_logout).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(settings.isShowing());
        assertFalse(UserAccountManager.getInstance().isUserLogin());
        assertTrue(CommonDialogs.loginDialog.isShowing());
    }

    @Test
    public void aSecondLoginDialogReplacesTheFirst() {
        TestServer.get();
        PrefsUtil.put("is_first_enter", false);
        WelcomeActivity welcome = HomeActivityTest.opened(Robolectric.buildActivity(WelcomeActivity.class).create()).get();
        Dialog first = CommonDialogs.showWxLoginDialog(welcome, false, false);
        Dialog second = CommonDialogs.showWxLoginDialog(welcome, false, false);
        shadowOf(Looper.getMainLooper()).idle();
        assertNotSame(first, second);
        assertFalse(first.isShowing());
        assertTrue(second.isShowing());
    }
}
