package com.lannevel.union.sdk.loader;

import com.lannevel.union.sdk.UnionAdSlot;
import com.lannevel.union.sdk.UnionFeedAd;
import com.lannevel.union.sdk.UnionSplashAd;
import com.lannevel.union.sdk.listener.RewardVideoListenerHolder;
import com.lannevel.union.sdk.waterfall.WaterfallCallback;

/**
 * Loads through the SSP. This build bundles no SSP adapter, so each load fails over to the
 * waterfall's next entry.
 */
public final class SspAdLoader {
    private SspAdLoader() {
    }

    public static void loadFeed(UnionAdSlot slot, UnionFeedAd.UnionFeedAdListener listener, WaterfallCallback cb,
                                String adTraceId, boolean firstRequest) {
        LoaderSupport.noAdapter("ssp", cb, adTraceId,
                () -> listener.onError(LoaderSupport.ERROR_NO_ADAPTER, "no ssp adapter"));
    }

    public static void loadDefaultFeed(UnionAdSlot slot, UnionFeedAd.UnionFeedAdListener listener,
                                       WaterfallCallback cb, String adTraceId, boolean firstRequest) {
        loadFeed(slot, listener, cb, adTraceId, firstRequest);
    }

    public static void loadRewardVideo(UnionAdSlot slot, RewardVideoListenerHolder holder) {
        LoaderSupport.noAdapter("ssp", holder.waterfall, "ssp",
                () -> holder.adListener.onError(LoaderSupport.ERROR_NO_ADAPTER, "no ssp adapter"));
    }

    public static void loadSplash(UnionAdSlot slot, UnionSplashAd.UnionSplashAdListener listener,
                                  WaterfallCallback cb, String adTraceId, long timeoutMillis, boolean fallbackEnabled) {
        LoaderSupport.noAdapter("ssp", cb, adTraceId,
                () -> listener.onError(LoaderSupport.ERROR_NO_ADAPTER, "no ssp adapter"));
    }
}
