/* Stand-in for the GDT (Tencent) ad SDK, com.qq.e, which cannot be had here: the members the union SDK calls, serving through standin.adnet.StandInAd. */
package com.qq.e.ads.nativ;

public class NativeUnifiedADAppMiitInfo {
    private final String appName;

    NativeUnifiedADAppMiitInfo(String appName) {
        this.appName = appName;
    }

    public String getAppName() {
        return appName;
    }
}
