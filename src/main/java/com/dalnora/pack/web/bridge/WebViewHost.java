/*
 * The host-side calls a page's JsBridge makes, run on the main thread through JsBridge.onUi.
 */
package com.dalnora.pack.web.bridge;

/**
 * What a page's JsBridge asks of the screen that shows it (WebViewActivity, X5WebViewActivity).
 */
public interface WebViewHost {

    void setTitleImageVisible(boolean visible);

    void registerUserInfoListener();

    void unRegisterUserInfoListener();
}
