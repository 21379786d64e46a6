/* Stand-in for the Pangle (TT) ad SDK, com.bytedance.sdk.openadsdk, which cannot be had here: the members the union SDK calls, serving through standin.adnet.StandInAd. */
package com.bytedance.sdk.openadsdk;

public final class TTAdSdk {
    private static final TTAdManager MANAGER = new TTAdManager();

    private TTAdSdk() {
    }

    public static TTAdManager getAdManager() {
        return MANAGER;
    }
}
