/* Stand-in for the Pangle (TT) ad SDK, com.bytedance.sdk.openadsdk, which cannot be had here: the members the union SDK calls, serving through standin.adnet.StandInAd. */
package com.bytedance.sdk.openadsdk;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import standin.adnet.StandInAd;

public class TTAdNative {
    private final Context context;

    TTAdNative(Context context) {
        this.context = context;
    }

    public interface RewardVideoAdListener {
        void onError(int code, String message);

        void onRewardVideoAdLoad(TTRewardVideoAd ad);
    }

    public interface SplashAdListener {
        void onError(int code, String message);

        void onSplashAdLoad(TTSplashAd ad);
    }

    public interface FeedAdListener {
        void onError(int code, String message);

        void onFeedAdLoad(List<TTFeedAd> ads);
    }

    public interface NativeExpressAdListener {
        void onError(int code, String message);

        void onNativeExpressAdLoad(List<TTNativeExpressAd> ads);
    }

    public void loadRewardVideoAd(AdSlot slot, RewardVideoAdListener listener) {
        StandInAd.answer(() -> {
            if (StandInAd.hasFill("tt")) {
                listener.onRewardVideoAdLoad(new TTRewardVideoAd());
            } else {
                listener.onError(StandInAd.NO_FILL_CODE, "no ad for " + slot.getCodeId());
            }
        });
    }

    /**
     * timeout is ignored in this stub, which answers only through StandInAd; the SDK gives up the
     * splash load after that many milliseconds.
     */
    public void loadSplashAd(AdSlot slot, SplashAdListener listener, int timeout) {
        StandInAd.answer(() -> {
            if (StandInAd.hasFill("tt")) {
                listener.onSplashAdLoad(new TTSplashAd(context));
            } else {
                listener.onError(StandInAd.NO_FILL_CODE, "no ad for " + slot.getCodeId());
            }
        });
    }

    public void loadFeedAd(AdSlot slot, FeedAdListener listener) {
        StandInAd.answer(() -> {
            if (StandInAd.hasFill("tt")) {
                List<TTFeedAd> ads = new ArrayList<>();
                for (int i = 0; i < slot.getAdCount(); i++) {
                    ads.add(new TTFeedAd() {
                    });
                }
                listener.onFeedAdLoad(ads);
            } else {
                listener.onError(StandInAd.NO_FILL_CODE, "no ad for " + slot.getCodeId());
            }
        });
    }

    public void loadBannerExpressAd(AdSlot slot, NativeExpressAdListener listener) {
        StandInAd.answer(() -> {
            if (StandInAd.hasFill("tt")) {
                List<TTNativeExpressAd> ads = new ArrayList<>();
                ads.add(new TTNativeExpressAd(context));
                listener.onNativeExpressAdLoad(ads);
            } else {
                listener.onError(StandInAd.NO_FILL_CODE, "no ad for " + slot.getCodeId());
            }
        });
    }
}
