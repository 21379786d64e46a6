/*
 * Receives WeChat's callbacks. onCreate and onNewIntent hand each incoming intent to the IWXAPI,
 * which calls onReq or onResp on this activity. The activity always finishes afterwards, having no
 * screen of its own.
 */
package com.nzkg.khpt.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.dalnora.pack.account.UserAccountManager;
import com.dalnora.pack.config.AppConfig;
import com.dalnora.pack.utils.WxApiManager;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

/**
 * WeChat's answer to the app: a granted sign-in (asked for by the login dialog, which sets AppConfig.baseUrl to
 * "login_weChat") logs the user in with its code; a refused or cancelled one logs nobody in.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
    /**
     * Set in onCreate, which runs before any onNewIntent, so onNewIntent can rely on it.
     */
    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = new WxApiManager(this).getWxApi();
        // An intent the API can't handle brings no callback to wait for, so the activity ends at
        // once.
        if (!api.handleIntent(getIntent(), this)) {
            finish();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent returning the newest intent rather than the one that created
        // the activity.
        setIntent(intent);
        if (!api.handleIntent(intent, this)) {
            finish();
        }
    }

    @Override
    public void onReq(BaseReq req) {
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        // All three checks must hold. A cancelled or denied answer carries another errCode, and
        // without the marker in AppConfig.baseUrl even a granted code logs nobody in.
        if (resp instanceof SendAuth.Resp && resp.errCode == BaseResp.ErrCode.ERR_OK
                && "login_weChat".equals(AppConfig.baseUrl)) {
            UserAccountManager.getInstance().loginWithWeChat(((SendAuth.Resp) resp).code);
        }
        finish();
    }
}
