/* Stand-in for the Kuaishou ad SDK, com.kwad.sdk.api, which cannot be had here: the members the union SDK calls, serving through standin.adnet.StandInAd. */
package com.kwad.sdk.api;

public final class KsAdSDK {
    private static final KsLoadManager LOAD_MANAGER = new KsLoadManager();

    private KsAdSDK() {
    }

    public static KsLoadManager getLoadManager() {
        return LOAD_MANAGER;
    }
}
