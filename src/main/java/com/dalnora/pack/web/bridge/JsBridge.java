/*
 * Lets page script set three behaviour flags and the title image through @JavascriptInterface
 * methods. Flag setters only store the value for the host screen to read. Calls that touch the
 * host's views go through onUi, which drops them when no host is attached or the activity is
 * finishing, and otherwise posts them to the web view's thread. attach must be called before any
 * host call can run.
 */
package com.dalnora.pack.web.bridge;

import android.app.Activity;
import android.view.View;
import android.webkit.JavascriptInterface;

/**
 * The object a page sees as window.JSObj. The page switches the app's back handling, its lifecycle
 * and user-info callbacks, and the floating back button; the host screen reads the flags. Pages
 * shown in a dialog have no host, so host calls are skipped there.
 */
public class JsBridge {
    /** Back goes through the page's history first. */
    public boolean interceptBack = false;
    /** The host calls window.onResume() / window.onPause(). */
    public boolean callLifecycleJs = false;
    /** The host calls window.userInfoChange() when the user's info changes. */
    public boolean callUserInfoJs = false;

    private final Activity activity;
    private final View webView;
    private WebViewHost host;

    public JsBridge(Activity activity, View webView) {
        this.activity = activity;
        this.webView = webView;
    }

    public void attach(WebViewHost host) {
        this.host = host;
    }

    /** Wraps a script so that an error in the page does not surface, for loadUrl or evaluateJavascript. */
    public static String wrapJs(String js) {
        // wrapJs("foo()") gives "javascript:try{foo()}catch(e){}".
        return "javascript:try{" + js + "}catch(e){}";
    }

    @JavascriptInterface
    public void setInterceptBack(boolean enabled) {
        interceptBack = enabled;
    }

    @JavascriptInterface
    public void setCallLifecycleJs(boolean enabled) {
        callLifecycleJs = enabled;
    }

    @JavascriptInterface
    public void setCallUserInfoJs(boolean enabled) {
        // The flag is stored even without a host; only the listener change is skipped then.
        callUserInfoJs = enabled;
        onUi(() -> {
            if (enabled) {
                host.registerUserInfoListener();
            } else {
                host.unRegisterUserInfoListener();
            }
        });
    }

    @JavascriptInterface
    public void setTitleImageVisible(boolean visible) {
        onUi(() -> host.setTitleImageVisible(visible));
    }

    /** Page calls arrive on the bridge's thread; the host's views are touched on the main thread. */
    private void onUi(Runnable action) {
        // Checked when the page calls, not when the posted action later runs.
        if (host == null || activity == null || activity.isFinishing()) {
            return;
        }
        // post queues the action on the view's UI thread.
        webView.post(action);
    }
}
