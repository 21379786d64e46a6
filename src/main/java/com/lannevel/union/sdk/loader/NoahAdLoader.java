/*
 * Starts feed and splash requests on Noah, building each request from the slot's unit id with a
 * null second argument. A LoaderSupport adapter receives the result, built from the caller's
 * listener, waterfall callback and trace id. Feed requests also pass the slot's ad count and tag
 * their adapter with the source name "noah".
 */
package com.lannevel.union.sdk.loader;

import com.elravo.adn.huichuan.api.AdSlotParams;
import com.elravo.adn.huichuan.api.NoahAds;
import com.lannevel.union.sdk.UnionAdSlot;
import com.lannevel.union.sdk.UnionFeedAd;
import com.lannevel.union.sdk.UnionSplashAd;
import com.lannevel.union.sdk.waterfall.WaterfallCallback;

/**
 * Loads through Noah (the Huichuan ADN), asking by the slot's unit id.
 */
public final class NoahAdLoader {
    private NoahAdLoader() {
    }

    public static void loadFeed(UnionAdSlot slot, UnionFeedAd.UnionFeedAdListener listener, WaterfallCallback cb,
                                String adTraceId, boolean firstRequest) {
        NoahAds.loadFeed(new AdSlotParams(slot.getUnitId(), null), slot.getAdCount(),
                LoaderSupport.feedLoad("noah", listener, cb, adTraceId));
    }

    public static void loadSplash(UnionAdSlot slot, UnionSplashAd.UnionSplashAdListener listener,
                                  WaterfallCallback cb, String adTraceId, long timeoutMillis, boolean fallbackEnabled) {
        // Unlike the feed path, the splash adapter is given no source name and no ad count.
        NoahAds.loadSplash(new AdSlotParams(slot.getUnitId(), null), LoaderSupport.splashLoad(listener, cb, adTraceId));
    }
}
