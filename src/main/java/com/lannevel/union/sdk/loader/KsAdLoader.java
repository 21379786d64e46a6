/*
 * Wraps Kuaishou's reward video, splash and feed loads in the union types. Each load builds a
 * KsScene from the slot and hands it, with a listener, to the SDK's load manager. Errors are
 * routed through LoaderSupport so the waterfall can try its next entry. The reward and splash
 * wrappers attach Kuaishou's interaction listener only when the app shows the ad. Its callbacks
 * then reach the union listener the app set on the wrapper.
 */
package com.lannevel.union.sdk.loader;

import android.app.Activity;
import android.view.ViewGroup;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsFeedAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsRewardVideoAd;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsSplashScreenAd;
import com.lannevel.union.sdk.UnionAdSlot;
import com.lannevel.union.sdk.UnionFeedAd;
import com.lannevel.union.sdk.UnionSplashAd;
import com.lannevel.union.sdk.listener.RewardVideoListenerHolder;
import com.lannevel.union.sdk.waterfall.WaterfallCallback;

import java.util.List;

/**
 * Loads through Kuaishou, whose unit ids are numbers.
 */
public final class KsAdLoader {
    private KsAdLoader() {
    }

    /**
     * Turns the unit id into Kuaishou's numeric position id. A non-numeric id such as "abc"
     * becomes 0 instead of throwing. The slot's ad count becomes the scene's adNum.
     */
    private static KsScene scene(UnionAdSlot slot) {
        long posId;
        try {
            posId = Long.parseLong(slot.getUnitId());
        } catch (NumberFormatException e) {
            posId = 0;
        }
        return new KsScene.Builder(posId).adNum(slot.getAdCount()).build();
    }

    public static void loadRewardVideo(final UnionAdSlot slot, final RewardVideoListenerHolder holder) {
        KsAdSDK.getLoadManager().loadRewardVideoAd(scene(slot), new KsLoadManager.RewardVideoAdListener() {
            @Override
            public void onError(int code, String msg) {
                LoaderSupport.rewardFailed(holder, "ks", code, msg);
            }

            @Override
            public void onRewardVideoAdLoad(List<KsRewardVideoAd> ads) {
                // A successful callback with a null or empty list is treated as a no-fill error,
                // so it fails over like any other error.
                if (ads == null || ads.isEmpty()) {
                    onError(LoaderSupport.ERROR_NO_FILL, "no ks ad");
                    return;
                }
                // Only the first ad is used, even if the scene asked for more.
                final KsRewardVideoAd ad = ads.get(0);
                LoaderSupport.rewardLoaded(holder, new LoaderSupport.RewardAd("ks", slot) {
                    @Override
                    public void showRewardVideoAd(Activity activity) {
                        // Kuaishou's listener is attached at show time, and its callbacks call the
                        // wrapper's union listener directly. The app must set that listener before
                        // showing.
                        ad.setRewardAdInteractionListener(new KsRewardVideoAd.RewardAdInteractionListener() {
                            @Override
                            public void onVideoPlayStart() {
                                show();
                            }

                            @Override
                            public void onVideoPlayEnd() {
                                complete();
                            }

                            @Override
                            public void onRewardVerify() {
                                // Kuaishou's verify callback carries no amount here, so every
                                // reward is reported as verified, with amount 1.
                                reward(true, 1, "reward");
                            }

                            @Override
                            public void onPageDismiss() {
                                // close() records whether the video had finished, and isClose()
                                // reports it.
                                close();
                            }
                        });
                        ad.showRewardVideoAd(activity);
                    }
                });
            }
        });
    }

    public static void loadSplash(UnionAdSlot slot, final UnionSplashAd.UnionSplashAdListener listener,
                                  final WaterfallCallback cb, final String adTraceId, boolean fallbackEnabled) {
        KsAdSDK.getLoadManager().loadSplashScreenAd(scene(slot), new KsLoadManager.SplashScreenAdListener() {
            @Override
            public void onError(int code, String msg) {
                // adTraceId is passed as next, as splash waterfalls take it.
                LoaderSupport.failed(cb, adTraceId, code, msg, () -> listener.onError(code, msg));
            }

            @Override
            public void onSplashScreenAdLoad(final KsSplashScreenAd ad) {
                // The ad is passed on unshown; its view is made only when the app calls render.
                listener.onLoad(new LoaderSupport.SplashAd() {
                    @Override
                    public boolean render(final ViewGroup container) {
                        // The view is built with the container's context and then added over
                        // whatever the container already holds.
                        LoaderSupport.addOver(container, ad.getView(container.getContext(),
                                new KsSplashScreenAd.SplashScreenAdInteractionListener() {
                                    @Override
                                    public void onAdClicked() {
                                        // Reports the container rather than Kuaishou's own view as
                                        // the ad view, as the GDT splash does.
                                        interaction.onAdClick(container);
                                    }

                                    @Override
                                    public void onAdShowStart() {
                                        interaction.onAdShow(container);
                                    }

                                    @Override
                                    public void onAdShowEnd() {
                                        // End of display maps to time-over and a skip maps to
                                        // onAdSkip, so the app sees the same two endings as with
                                        // GDT.
                                        interaction.onAdTimeOver();
                                    }

                                    @Override
                                    public void onSkippedAd() {
                                        interaction.onAdSkip();
                                    }
                                }));
                        return true;
                    }
                });
            }
        });
    }

    public static void loadFeed(UnionAdSlot slot, final UnionFeedAd.UnionFeedAdListener listener,
                                final WaterfallCallback cb, final String adTraceId, boolean firstRequest) {
        KsAdSDK.getLoadManager().loadConfigFeedAd(scene(slot), new KsLoadManager.FeedAdListener() {
            @Override
            public void onError(int code, String msg) {
                LoaderSupport.failed(cb, adTraceId, code, msg, () -> listener.onError(code, msg));
            }

            @Override
            public void onFeedAdLoad(List<KsFeedAd> ads) {
                // As with GDT, only the number of returned ads is kept.
                listener.onLoad(LoaderSupport.feedAds("ks", ads.size()));
            }
        });
    }
}
