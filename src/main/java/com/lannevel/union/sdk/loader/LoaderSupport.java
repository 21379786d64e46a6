package com.lannevel.union.sdk.loader;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.lannevel.union.sdk.UnionAdSlot;
import com.lannevel.union.sdk.UnionFeedAd;
import com.lannevel.union.sdk.UnionRewardVideoAd;
import com.lannevel.union.sdk.UnionSplashAd;
import com.lannevel.union.sdk.listener.RewardVideoListenerHolder;
import com.lannevel.union.sdk.waterfall.WaterfallCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * What all loaders share: how a failed load goes on down the waterfall, and the union ad objects
 * the networks' ads are wrapped in.
 */
final class LoaderSupport {
    static final int ERROR_NO_ADAPTER = 40002;
    static final int ERROR_NO_FILL = 40003;
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private LoaderSupport() {
    }

    /**
     * A failed load: the waterfall may handle it, else its next entry is asked for (next is the
     * failed network for reward waterfalls, the trace id for the others); with no waterfall or
     * none left, report tells the app.
     */
    static void failed(WaterfallCallback cb, String next, int code, String msg, Runnable report) {
        if (cb != null) {
            if (cb.onLoadError(code, msg)) {
                return;
            }
            if (!cb.isExhausted()) {
                cb.requestNextAd(next);
                return;
            }
        }
        report.run();
    }

    static void rewardFailed(RewardVideoListenerHolder holder, String sdk, int code, String msg) {
        failed(holder.waterfall, sdk, code, msg, () -> holder.adListener.onError(code, msg));
    }

    static void rewardLoaded(RewardVideoListenerHolder holder, UnionRewardVideoAd ad) {
        if (holder.waterfall != null) {
            holder.waterfall.onAdLoaded(ad);
        } else {
            holder.loadListener.onLoad(ad);
        }
    }

    /** For a network this build has no adapter for: fails on the main thread, as a network would. */
    static void noAdapter(String sdk, WaterfallCallback cb, String next, Runnable report) {
        MAIN.post(() -> failed(cb, next, ERROR_NO_ADAPTER, "no " + sdk + " adapter", report));
    }

    static List<UnionFeedAd> feedAds(String source, int count) {
        List<UnionFeedAd> ads = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            ads.add(() -> source);
        }
        return ads;
    }

    /** Adds an ad view over the container's content. */
    static void addOver(ViewGroup container, View view) {
        container.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /**
     * A network's reward video as a union one; the loader's network callbacks call show(),
     * complete(), reward() and close().
     */
    abstract static class RewardAd implements UnionRewardVideoAd {
        private final String source;
        private final String cpm;
        private final String id;
        UnionRewardAdInteractionListener listener;
        private boolean completed;
        private boolean closedEarly;

        RewardAd(String source, UnionAdSlot slot) {
            this.source = source;
            this.cpm = slot.getCpm();
            this.id = slot.getUnitId();
        }

        @Override
        public String source() {
            return source;
        }

        @Override
        public String getCpm() {
            return cpm;
        }

        @Override
        public String getId() {
            return id;
        }

        /** True when the ad was closed before its video completed. */
        @Override
        public boolean isClose() {
            return closedEarly;
        }

        @Override
        public boolean isApp() {
            return false;
        }

        @Override
        public void setUnionRewardAdInteractionListener(UnionRewardAdInteractionListener listener) {
            this.listener = listener;
        }

        void show() {
            listener.onAdShow();
        }

        void complete() {
            completed = true;
            listener.onVideoComplete();
        }

        void reward(boolean verify, int amount, String name) {
            listener.onRewardVerify(verify, amount, 0, name);
        }

        void close() {
            closedEarly = !completed;
            listener.onAdClose();
        }
    }

    /** A network's splash as a union one; the loader puts the view in the container. */
    abstract static class SplashAd implements UnionSplashAd {
        InteractionListener interaction;

        @Override
        public void setInteractionListener(InteractionListener listener) {
            this.interaction = listener;
        }
    }
}
