/*
 * Declares the calls a loader makes back on its waterfall: loaded ads, load errors, failures,
 * closes, ready reward videos and requests by network name. The implementations decide what each
 * of these does.
 */
package com.lannevel.union.sdk.waterfall;

import com.lannevel.union.sdk.UnionRewardVideoAd;

import java.util.List;

/**
 * What a loader calls back on the waterfall that started it.
 */
public interface WaterfallCallback {
    void requestNextAd(String sdk);

    /** True when the waterfall has handled the error itself (reported it to the app). */
    boolean onLoadError(int errorCode, String errorMessage);

    boolean isExhausted();

    void onAdLoaded(Object ad);

    void onAdFailed(String event);

    void onAdClosed();

    void onRewardVideoReady(List<String> list, UnionRewardVideoAd ad);

    void loadFromSdk(String sdk, String adTraceId);
}
