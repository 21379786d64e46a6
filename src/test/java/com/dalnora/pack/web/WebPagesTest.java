/*
 * Checks the two web page activities under Robolectric's shadow web view. A page is started
 * through its static starter, and the intent that started() captures is used to build it. The
 * bridge registered as "JSObj" is then called directly to set the flags a page would set from
 * script, and back presses and lifecycle steps are checked against those flags.
 */
package com.dalnora.pack.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.dalnora.pack.web.bridge.JsBridge;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

import standin.TestServer;

@RunWith(RobolectricTestRunner.class)
public class WebPagesTest {
    /**
     * Compared as-is with the URL the web view last loaded, so the page must pass it through
     * unchanged.
     */
    private static final String URL = "http://h5.example/help_center?package_name=com.nzkg.khpt";

    private static Intent started(Runnable start) {
        // Clears intents left over from earlier starts, so the one returned is the starter's own.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        start.run();
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void pageLoadsItsUrlWithTheBridgeInPlace() {
        TestServer.get();
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        Intent intent = started(() -> WebViewActivity.startWebViewActivity(from, URL));
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        ShadowWebView web = shadowOf(page.mWebView);
        assertEquals(URL, web.getLastLoadedUrl());
        // assertSame: the object registered as "JSObj" must be the page's own bridge instance, not
        // a copy.
        assertSame(page.mInJavaScriptLocalObj, web.getJavascriptInterface("JSObj"));
    }

    @Test
    public void backFollowsThePageHistoryOnlyWhenThePageAsks() {
        TestServer.get();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class).putExtra("url", URL);
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        ShadowWebView web = shadowOf(page.mWebView);
        web.setCanGoBack(true);
        JsBridge bridge = (JsBridge) web.getJavascriptInterface("JSObj");
        // With history available and interception on, back steps once through the page history and
        // the page stays open.
        bridge.setInterceptBack(true);
        page.onBackPressed();
        assertEquals(1, web.getGoBackInvocations());
        assertFalse(page.isFinishing());
        // With interception off, back finishes the page even though history could still go back.
        bridge.setInterceptBack(false);
        page.onBackPressed();
        assertTrue(page.isFinishing());
    }

    @Test
    public void pageAsksForLifecycleCallsAndTheFloatingBackButton() {
        TestServer.get();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class).putExtra("url", URL);
        org.robolectric.android.controller.ActivityController<WebViewActivity> c =
                Robolectric.buildActivity(WebViewActivity.class, intent).setup();
        WebViewActivity page = c.get();
        JsBridge bridge = (JsBridge) shadowOf(page.mWebView).getJavascriptInterface("JSObj");
        bridge.setTitleImageVisible(true);
        // Runs the posted work so the back button's visibility has been applied before it is
        // checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(android.view.View.VISIBLE, page.findViewById(com.dalnora.pack.R.id.btn_back).getVisibility());
        bridge.setCallLifecycleJs(true);
        c.pause();
        // After pause the page evaluates window.onPause() in the form wrapJs gives it.
        assertEquals(JsBridge.wrapJs("window.onPause()"), shadowOf(page.mWebView).getLastEvaluatedJavascript());
    }

    @Test
    public void x5PageStartsWithItsBridge() {
        TestServer.get();
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        Intent intent = started(() -> X5WebViewActivity.startWebViewActivity(from, URL));
        X5WebViewActivity page = Robolectric.buildActivity(X5WebViewActivity.class, intent).setup().get();
        assertTrue(page.mInJavaScriptLocalObj != null);
        // Unlike WebViewActivity, this page finishes on back even with interception on.
        page.mInJavaScriptLocalObj.setInterceptBack(true);
        page.onBackPressed();
        assertTrue(page.isFinishing());
    }
}
