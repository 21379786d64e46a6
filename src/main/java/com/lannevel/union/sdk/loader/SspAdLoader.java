/*
 * Sends feed, splash and reward-video requests to the SSP network by the slot's unit id. Feed and
 * splash results go through LoaderSupport adapters tied to the listener, waterfall callback and
 * trace id. A loaded reward video is wrapped in a LoaderSupport.RewardAd tagged "ssp" and handed
 * to the holder, and the network's video callbacks are relayed to that RewardAd while it shows.
 */
package com.lannevel.union.sdk.loader;

import android.app.Activity;

import com.lannevel.union.sdk.UnionAdSlot;
import com.lannevel.union.sdk.UnionFeedAd;
import com.lannevel.union.sdk.UnionSplashAd;
import com.lannevel.union.sdk.listener.RewardVideoListenerHolder;
import com.lannevel.union.sdk.waterfall.WaterfallCallback;

import standin.adnet.StandInAd;
import standin.adnet.StandInNetwork;

/**
 * Loads through the SSP, which this build reaches through its stand-in network.
 */
public final class SspAdLoader {
    private static final StandInNetwork SSP = new StandInNetwork("ssp");

    private SspAdLoader() {
    }

    public static void loadFeed(UnionAdSlot slot, UnionFeedAd.UnionFeedAdListener listener, WaterfallCallback cb,
                                String adTraceId, boolean firstRequest) {
        SSP.loadFeed(slot.getUnitId(), slot.getAdCount(), LoaderSupport.feedLoad("ssp", listener, cb, adTraceId));
    }

    public static void loadDefaultFeed(UnionAdSlot slot, UnionFeedAd.UnionFeedAdListener listener,
                                       WaterfallCallback cb, String adTraceId, boolean firstRequest) {
        // Issues the same request as loadFeed, because the default feed has no separate SSP path.
        loadFeed(slot, listener, cb, adTraceId, firstRequest);
    }

    public static void loadRewardVideo(final UnionAdSlot slot, final RewardVideoListenerHolder holder) {
        SSP.loadRewardVideo(slot.getUnitId(), new StandInNetwork.LoadListener<StandInNetwork.RewardVideo>() {
            @Override
            public void onError(int code, String msg) {
                // Load failures go to the holder with source "ssp" and the network's code and
                // message unchanged.
                LoaderSupport.rewardFailed(holder, "ssp", code, msg);
            }

            @Override
            public void onLoad(final StandInNetwork.RewardVideo ad) {
                LoaderSupport.rewardLoaded(holder, new LoaderSupport.RewardAd("ssp", slot) {
                    @Override
                    public void showRewardVideoAd(Activity activity) {
                        // The network's video listener is attached only when the app asks to show,
                        // so each show call gets its own listener.
                        ad.show(activity, new StandInAd.VideoListener() {
                            @Override
                            public void onShow() {
                                show();
                            }

                            @Override
                            public void onComplete() {
                                complete();
                                // The network gives no reward check, so finishing the video always
                                // grants the reward with verify true, amount 1 and name "reward",
                                // right after complete().
                                reward(true, 1, "reward");
                            }

                            @Override
                            public void onClose() {
                                close();
                            }
                        });
                    }
                });
            }
        });
    }

    public static void loadSplash(UnionAdSlot slot, UnionSplashAd.UnionSplashAdListener listener,
                                  WaterfallCallback cb, String adTraceId, long timeoutMillis, boolean fallbackEnabled) {
        SSP.loadSplash(slot.getUnitId(), LoaderSupport.splashLoad(listener, cb, adTraceId));
    }
}
