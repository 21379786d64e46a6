/*
 * Web view client base that adds one static, process-wide JavaScript flag.
 */
package com.dalnora.pack.web;

import com.tencent.smtt.sdk.WebViewClient;

public class WebViewClientBase extends WebViewClient {

    public static boolean jsEnabled = true;

}
