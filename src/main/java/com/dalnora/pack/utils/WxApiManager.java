/*
 * Creates the app's WeChat API handle and registers the app id with it once, at construction.
 */
package com.dalnora.pack.utils;

import android.content.Context;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * The app's handle to WeChat, registered under the app's WeChat app id.
 */
public class WxApiManager {
    // The WeChat app id is not in the code base; this placeholder names it.
    public static final String WX_APP_ID = "wx_app_id";

    private final IWXAPI wxApi;

    public WxApiManager(Context context) {
        wxApi = WXAPIFactory.createWXAPI(context, WX_APP_ID, true);
        // Registration comes right after creation, so the handle is ready before getWxApi hands it
        // out.
        wxApi.registerApp(WX_APP_ID);
    }

    public IWXAPI getWxApi() {
        return wxApi;
    }
}
