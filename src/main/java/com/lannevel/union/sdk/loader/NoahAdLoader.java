package com.lannevel.union.sdk.loader;

import com.lannevel.union.sdk.UnionAdSlot;
import com.lannevel.union.sdk.UnionFeedAd;
import com.lannevel.union.sdk.UnionSplashAd;
import com.lannevel.union.sdk.waterfall.WaterfallCallback;

/**
 * Loads through Noah. This build bundles no Noah adapter, so each load fails over to the
 * waterfall's next entry.
 */
public final class NoahAdLoader {
    private NoahAdLoader() {
    }

    public static void loadFeed(UnionAdSlot slot, UnionFeedAd.UnionFeedAdListener listener, WaterfallCallback cb,
                                String adTraceId, boolean firstRequest) {
        LoaderSupport.noAdapter("noah", cb, adTraceId,
                () -> listener.onError(LoaderSupport.ERROR_NO_ADAPTER, "no noah adapter"));
    }

    public static void loadSplash(UnionAdSlot slot, UnionSplashAd.UnionSplashAdListener listener,
                                  WaterfallCallback cb, String adTraceId, long timeoutMillis, boolean fallbackEnabled) {
        LoaderSupport.noAdapter("noah", cb, adTraceId,
                () -> listener.onError(LoaderSupport.ERROR_NO_ADAPTER, "no noah adapter"));
    }
}
