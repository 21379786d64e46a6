/* Stand-in for the WeChat OpenSDK (WeChat's app, which answers its requests, is not here): a request to WeChat. */
package com.tencent.mm.opensdk.modelbase;

public abstract class BaseReq {
    public String transaction;

    public abstract int getType();
}
