/*
 * Wraps GDT's reward video, splash, feed and banner loads in the union types. Each method builds
 * the GDT ad with the slot's unit id, gives it a listener that forwards GDT callbacks, and starts
 * the load. Failures go through LoaderSupport.failed, so the waterfall can try its next entry
 * before the app hears of them. GDT's listener must exist before the wrapper that uses the GDT ad.
 * So one-element arrays carry the wrapper, the container and the banner view into the callbacks
 * once they are set.
 */
package com.lannevel.union.sdk.loader;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.lannevel.union.sdk.AdUnionTool;
import com.lannevel.union.sdk.UnionAdSlot;
import com.lannevel.union.sdk.UnionBannerAd;
import com.lannevel.union.sdk.UnionFeedAd;
import com.lannevel.union.sdk.UnionSplashAd;
import com.lannevel.union.sdk.listener.RewardVideoListenerHolder;
import com.lannevel.union.sdk.utils.UnionActivityUtils;
import com.lannevel.union.sdk.waterfall.WaterfallCallback;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.ads.nativ.NativeUnifiedAD;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.splash.SplashAD;
import com.qq.e.comm.util.AdError;

import java.util.List;
import java.util.Map;

/**
 * Loads through GDT.
 */
public final class GdtAdLoader {
    private GdtAdLoader() {
    }

    /**
     * Every load here uses the context held by AdUnionTool; only the banner needs an Activity.
     */
    private static Context context() {
        return AdUnionTool.getAdTool().getContext();
    }

    public static void loadRewardVideo(final UnionAdSlot slot, final RewardVideoListenerHolder holder) {
        // Lets the GDT listener, built before the wrapper, reach it later. The wrapper is assigned
        // before loadAD() starts the load.
        final LoaderSupport.RewardAd[] wrapper = new LoaderSupport.RewardAd[1];
        final RewardVideoAD ad = new RewardVideoAD(context(), slot.getUnitId(), new RewardVideoAD.RewardVideoADListener() {
            @Override
            public void onADLoad() {
                LoaderSupport.rewardLoaded(holder, wrapper[0]);
            }

            @Override
            public void onADShow() {
                wrapper[0].show();
            }

            @Override
            public void onVideoComplete() {
                wrapper[0].complete();
            }

            @Override
            public void onReward(Map<String, Object> map) {
                // GDT's reward map is not read. Every reward is reported as verified, with amount
                // 1 and name "reward".
                wrapper[0].reward(true, 1, "reward");
            }

            @Override
            public void onADClose() {
                wrapper[0].close();
            }

            @Override
            public void onError(AdError error) {
                // Passes "gdt" as the failed network, which reward waterfalls take as their next
                // argument.
                LoaderSupport.rewardFailed(holder, "gdt", error.getErrorCode(), error.getErrorMsg());
            }
        });
        wrapper[0] = new LoaderSupport.RewardAd("gdt", slot) {
            @Override
            public void showRewardVideoAd(Activity activity) {
                ad.showAD(activity);
            }
        };
        ad.loadAD();
    }

    public static void loadSplash(UnionAdSlot slot, final UnionSplashAd.UnionSplashAdListener listener,
                                  final WaterfallCallback cb, final String adTraceId, long timeoutMillis,
                                  boolean fallbackEnabled) {
        final LoaderSupport.SplashAd[] wrapper = new LoaderSupport.SplashAd[1];
        final ViewGroup[] shownIn = new ViewGroup[1];
        // -1 means no tick has arrived yet. A dismissal before any countdown tick therefore counts
        // as a skip, not a time-over.
        final long[] lastTick = {-1};
        final SplashAD ad = new SplashAD(context(), slot.getUnitId(), new SplashAD.SplashADListener() {
            @Override
            public void onADLoaded(long expireTimestamp) {
                // The ad is only fetched at this point; nothing shows until the app calls render
                // with a container.
                listener.onLoad(wrapper[0]);
            }

            @Override
            public void onADPresent() {
                // Reports the container given to render(). It is null if GDT presents before
                // render was called.
                wrapper[0].interaction.onAdShow(shownIn[0]);
            }

            @Override
            public void onADClicked() {
                wrapper[0].interaction.onAdClick(shownIn[0]);
            }

            @Override
            public void onADTick(long millisUntilFinished) {
                lastTick[0] = millisUntilFinished;
            }

            @Override
            public void onADDismissed() {
                // GDT dismisses on both; a countdown that reached 0 means the time ran out.
                if (lastTick[0] == 0) {
                    wrapper[0].interaction.onAdTimeOver();
                } else {
                    wrapper[0].interaction.onAdSkip();
                }
            }

            @Override
            public void onNoAD(AdError error) {
                LoaderSupport.failed(cb, adTraceId, error.getErrorCode(), error.getErrorMsg(),
                        () -> listener.onError(error.getErrorCode(), error.getErrorMsg()));
            }
        }, (int) timeoutMillis);
        wrapper[0] = new LoaderSupport.SplashAd() {
            @Override
            public boolean render(ViewGroup container) {
                shownIn[0] = container;
                ad.showAd(container);
                return true;
            }
        };
        // Only fetches the ad; showAd inside render() later displays it in the app's container.
        ad.fetchAdOnly();
    }

    public static void loadFeed(UnionAdSlot slot, UnionFeedAd.UnionFeedAdListener listener, WaterfallCallback cb,
                                String adTraceId) {
        // Defaults the first-request flag to false for callers that do not pass one.
        loadFeed(slot, listener, cb, adTraceId, false);
    }

    public static void loadFeed(UnionAdSlot slot, final UnionFeedAd.UnionFeedAdListener listener,
                                final WaterfallCallback cb, final String adTraceId, boolean firstRequest) {
        // The NativeUnifiedAD object is not kept. loadData asks for the slot's ad count, which is
        // 1 unless set otherwise.
        new NativeUnifiedAD(context(), slot.getUnitId(), new NativeUnifiedAD.NativeADUnifiedListener() {
            @Override
            public void onADLoaded(List<NativeUnifiedADData> ads) {
                // Only the number of GDT ads is kept. Each becomes a feed ad that knows just its
                // source "gdt", so two returned ads give a list of two.
                listener.onLoad(LoaderSupport.feedAds("gdt", ads.size()));
            }

            @Override
            public void onNoAD(AdError error) {
                LoaderSupport.failed(cb, adTraceId, error.getErrorCode(), error.getErrorMsg(),
                        () -> listener.onError(error.getErrorCode(), error.getErrorMsg()));
            }
        }).loadData(slot.getAdCount());
    }

    public static void loadBanner(UnionAdSlot slot, final UnionBannerAd.UnionBannerAdListener listener,
                                  final WaterfallCallback cb, final String adTraceId, boolean firstRequest) {
        Activity activity = UnionActivityUtils.getInstance().getCurrentActivity();
        // A GDT banner needs an Activity. With none current, the load fails at once with
        // ERROR_NO_FILL and goes down the waterfall like any other no-fill.
        if (activity == null) {
            LoaderSupport.failed(cb, adTraceId, LoaderSupport.ERROR_NO_FILL, "no activity for a gdt banner",
                    () -> listener.onError(LoaderSupport.ERROR_NO_FILL, "no activity for a gdt banner"));
            return;
        }
        // Lets the receive callback return the view, which is assigned only after its listener is
        // built.
        final UnifiedBannerView[] view = new UnifiedBannerView[1];
        view[0] = new UnifiedBannerView(activity, slot.getUnitId(), new UnifiedBannerView.UnifiedBannerADListener() {
            @Override
            public void onADReceive() {
                // UnionBannerAd has a single method, so the loaded ad is a lambda returning the
                // GDT banner view.
                listener.onLoad(() -> view[0]);
            }

            @Override
            public void onNoAD(AdError error) {
                LoaderSupport.failed(cb, adTraceId, error.getErrorCode(), error.getErrorMsg(),
                        () -> listener.onError(error.getErrorCode(), error.getErrorMsg()));
            }
        });
        view[0].loadAD();
    }
}
