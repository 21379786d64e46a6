/*
 * Requests reward-video, splash, feed and banner ads from Pangle (TT). Every call makes a fresh
 * TTAdNative from the SDK context and an AdSlot built from the UnionAdSlot, so AdUnionTool must be
 * set up and TTAdSdk initialised first. Splash, feed and banner load errors pass through
 * LoaderSupport.failed with the waterfall callback and trace id, along with a fallback that calls
 * the listener's onError. Reward results go to the holder as a RewardAd tagged "tt", and other
 * successful loads are wrapped in the union SDK's own ad types before they reach the listener.
 */
package com.lannevel.union.sdk.loader;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.bytedance.sdk.openadsdk.TTSplashAd;
import com.lannevel.union.sdk.AdUnionTool;
import com.lannevel.union.sdk.UnionAdSlot;
import com.lannevel.union.sdk.UnionBannerAd;
import com.lannevel.union.sdk.UnionFeedAd;
import com.lannevel.union.sdk.UnionSplashAd;
import com.lannevel.union.sdk.listener.RewardVideoListenerHolder;
import com.lannevel.union.sdk.waterfall.WaterfallCallback;

import java.util.List;

/**
 * Loads through Pangle (TT).
 */
public final class TtAdLoader {
    private TtAdLoader() {
    }

    /**
     * A new TTAdNative is made for each request rather than cached. It needs the context held by
     * AdUnionTool, so getAdTool() must not return null here.
     */
    private static TTAdNative adNative() {
        return TTAdSdk.getAdManager().createAdNative(AdUnionTool.getAdTool().getContext());
    }

    /**
     * Copies the unit id, ad count and express view width and height into the Pangle slot; one
     * builder shape serves every ad type in this class.
     */
    private static AdSlot adSlot(UnionAdSlot slot) {
        return new AdSlot.Builder().setCodeId(slot.getUnitId()).setAdCount(slot.getAdCount())
                .setExpressViewAcceptedSize(slot.getExpressWidth(), slot.getExpressHeight()).build();
    }

    public static void loadRewardVideo(final UnionAdSlot slot, final RewardVideoListenerHolder holder) {
        adNative().loadRewardVideoAd(adSlot(slot), new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                // Failures go to the holder with source "tt" and Pangle's code and message.
                LoaderSupport.rewardFailed(holder, "tt", code, message);
            }

            @Override
            public void onRewardVideoAdLoad(final TTRewardVideoAd ad) {
                LoaderSupport.rewardLoaded(holder, new LoaderSupport.RewardAd("tt", slot) {
                    @Override
                    public boolean isApp() {
                        return ad.getInteractionType() == 4;
                    }

                    @Override
                    public void showRewardVideoAd(Activity activity) {
                        // The interaction listener is set before the show starts, so every
                        // callback of that show is routed to this RewardAd.
                        ad.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {
                            @Override
                            public void onAdShow() {
                                show();
                            }

                            @Override
                            public void onAdClose() {
                                close();
                            }

                            @Override
                            public void onVideoComplete() {
                                complete();
                            }

                            @Override
                            public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName) {
                                // Pangle's verify flag, amount and name pass through unchanged, so
                                // a failed verify still calls reward with false.
                                reward(rewardVerify, rewardAmount, rewardName);
                            }
                        });
                        ad.showRewardVideoAd(activity);
                    }
                });
            }
        });
    }

    public static void loadSplash(UnionAdSlot slot, final UnionSplashAd.UnionSplashAdListener listener,
                                  final WaterfallCallback cb, final String adTraceId, long timeoutMillis,
                                  boolean fallbackEnabled) {
        // timeoutMillis reaches Pangle as an int through a narrowing cast, which leaves values up
        // to Integer.MAX_VALUE unchanged.
        adNative().loadSplashAd(adSlot(slot), new TTAdNative.SplashAdListener() {
            @Override
            public void onError(int code, String message) {
                // The lambda is the listener fallback handed to LoaderSupport.failed together with
                // the waterfall callback and trace id.
                LoaderSupport.failed(cb, adTraceId, code, message, () -> listener.onError(code, message));
            }

            @Override
            public void onSplashAdLoad(final TTSplashAd ad) {
                // The load is reported at once; the splash view and its interaction listener are
                // attached only when render is called with a container.
                listener.onLoad(new LoaderSupport.SplashAd() {
                    @Override
                    public boolean render(ViewGroup container) {
                        ad.setSplashInteractionListener(new TTSplashAd.AdInteractionListener() {
                            @Override
                            public void onAdClicked(View view, int type) {
                                // Each Pangle splash event is forwarded to the SplashAd's
                                // interaction field, and the type argument is dropped.
                                interaction.onAdClick(view);
                            }

                            @Override
                            public void onAdShow(View view, int type) {
                                interaction.onAdShow(view);
                            }

                            @Override
                            public void onAdSkip() {
                                interaction.onAdSkip();
                            }

                            @Override
                            public void onAdTimeOver() {
                                interaction.onAdTimeOver();
                            }
                        });
                        // Adds Pangle's splash view to the container through
                        // LoaderSupport.addOver, after the listener is in place; render always
                        // returns true.
                        LoaderSupport.addOver(container, ad.getSplashView());
                        return true;
                    }
                });
            }
        }, (int) timeoutMillis);
    }

    public static void loadFeed(UnionAdSlot slot, final UnionFeedAd.UnionFeedAdListener listener,
                                final WaterfallCallback cb, final String adTraceId, boolean firstRequest) {
        adNative().loadFeedAd(adSlot(slot), new TTAdNative.FeedAdListener() {
            @Override
            public void onError(int code, String message) {
                LoaderSupport.failed(cb, adTraceId, code, message, () -> listener.onError(code, message));
            }

            @Override
            public void onFeedAdLoad(List<TTFeedAd> ads) {
                // Only the number of loaded ads is passed on, with source "tt"; an empty list
                // yields a count of 0.
                listener.onLoad(LoaderSupport.feedAds("tt", ads.size()));
            }
        });
    }

    public static void loadBanner(UnionAdSlot slot, final UnionBannerAd.UnionBannerAdListener listener,
                                  final WaterfallCallback cb, final String adTraceId, boolean firstRequest) {
        adNative().loadBannerExpressAd(adSlot(slot), new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                LoaderSupport.failed(cb, adTraceId, code, message, () -> listener.onError(code, message));
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                // Only the first express ad is used and rendered. get(0) needs a non-empty list,
                // and any further ads are dropped.
                final TTNativeExpressAd ad = ads.get(0);
                ad.render();
                // The method reference defers getExpressAdView until the listener asks for the
                // view, which is after render() has been called.
                listener.onLoad(ad::getExpressAdView);
            }
        });
    }
}
