/*
 * A web view that holds a page's pending file-chooser callback until it is answered.
 */
package com.dalnora.pack.web;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;

import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebView;

/**
 * The X5 web view of X5WebViewActivity; it keeps the page's pending file-chooser callback.
 */
public class X5BaseWebView extends WebView {
    /**
     * Whoever opens the chooser stores the callback here; null means none is pending.
     */
    public ValueCallback<Uri[]> fileCallback;

    public X5BaseWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Tells the page that no file was chosen, so its file input is free again. */
    public void cancelFileChooser() {
        if (fileCallback != null) {
            fileCallback.onReceiveValue(null);
            // Cleared after answering, so the same callback is never answered twice.
            fileCallback = null;
        }
    }
}
