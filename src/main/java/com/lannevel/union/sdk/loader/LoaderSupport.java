/*
 * Shared by the network loaders. failed() decides whether a load error goes down the waterfall or
 * to the app. rewardLoaded sends a loaded ad to the waterfall or to the load listener. The wrapper
 * classes turn each network's ad into the union interfaces. RewardAd and SplashAd hold the app's
 * listener in a package-private field that loader callbacks call directly, so it must be set
 * before the ad is shown. Feed loads keep only a count, wrapping each ad as a UnionFeedAd that
 * reports its source.
 */
package com.lannevel.union.sdk.loader;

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

import standin.adnet.StandInAd;
import standin.adnet.StandInNetwork;

/**
 * What all loaders share: how a failed load goes on down the waterfall, and the union ad objects
 * the networks' ads are wrapped in.
 */
final class LoaderSupport {
    /**
     * Used by the loaders when a network returns no ad or a banner has no Activity. It goes
     * through failed() like any network code.
     */
    static final int ERROR_NO_FILL = 40003;

    private LoaderSupport() {
    }

    /**
     * A failed load: the waterfall may handle it, else its next entry is asked for (next is the
     * failed network for reward waterfalls, the trace id for the others); with no waterfall or
     * none left, report tells the app.
     */
    static void failed(WaterfallCallback cb, String next, int code, String msg, Runnable report) {
        // With no waterfall, the error goes straight to report.
        if (cb != null) {
            // True means the waterfall took the error itself, so neither the next entry nor the
            // app is told.
            if (cb.onLoadError(code, msg)) {
                return;
            }
            // The next entry is asked for only while the waterfall is not exhausted. The app hears
            // of the error only once nothing is left.
            if (!cb.isExhausted()) {
                cb.requestNextAd(next);
                return;
            }
        }
        report.run();
    }

    static void rewardFailed(RewardVideoListenerHolder holder, String sdk, int code, String msg) {
        // Reward failures pass the network name as next and report to adListener, never to
        // loadListener.
        failed(holder.waterfall, sdk, code, msg, () -> holder.adListener.onError(code, msg));
    }

    static void rewardLoaded(RewardVideoListenerHolder holder, UnionRewardVideoAd ad) {
        // With a waterfall the ad goes to it; without one, straight to loadListener. Only one of
        // the two ever gets it.
        if (holder.waterfall != null) {
            holder.waterfall.onAdLoaded(ad);
        } else {
            holder.loadListener.onLoad(ad);
        }
    }

    /**
     * Builds count ads that know only their source. A count of 0 gives an empty list, and onLoad
     * still runs with it.
     */
    static List<UnionFeedAd> feedAds(String source, int count) {
        List<UnionFeedAd> ads = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            ads.add(() -> source);
        }
        return ads;
    }

    /** A splash load on a network without its own SDK types (StandInNetwork): wraps the ad, or fails over. */
    static StandInNetwork.LoadListener<StandInNetwork.Splash> splashLoad(
            final UnionSplashAd.UnionSplashAdListener listener, final WaterfallCallback cb, final String next) {
        // Follows the same path as the Kuaishou splash. Errors fail over through failed(), and the
        // loaded ad's view is made only in render.
        return new StandInNetwork.LoadListener<StandInNetwork.Splash>() {
            @Override
            public void onError(int code, String msg) {
                failed(cb, next, code, msg, () -> listener.onError(code, msg));
            }

            @Override
            public void onLoad(final StandInNetwork.Splash ad) {
                listener.onLoad(new SplashAd() {
                    @Override
                    public boolean render(final ViewGroup container) {
                        addOver(container, ad.getView(container.getContext(), new StandInAd.SplashListener() {
                            @Override
                            public void onShow(View view) {
                                // Unlike the GDT and Kuaishou wrappers, this reports the network's
                                // own view, not the container.
                                interaction.onAdShow(view);
                            }

                            @Override
                            public void onClick(View view) {
                                interaction.onAdClick(view);
                            }

                            @Override
                            public void onSkip() {
                                interaction.onAdSkip();
                            }

                            @Override
                            public void onTimeOver() {
                                interaction.onAdTimeOver();
                            }
                        }));
                        return true;
                    }
                });
            }
        };
    }

    /** A feed load on a network without its own SDK types (StandInNetwork). */
    static StandInNetwork.LoadListener<Integer> feedLoad(final String source,
            final UnionFeedAd.UnionFeedAdListener listener, final WaterfallCallback cb, final String next) {
        return new StandInNetwork.LoadListener<Integer>() {
            @Override
            public void onError(int code, String msg) {
                failed(cb, next, code, msg, () -> listener.onError(code, msg));
            }

            @Override
            public void onLoad(Integer count) {
                listener.onLoad(feedAds(source, count));
            }
        };
    }

    /** Adds an ad view over the container's content. */
    static void addOver(ViewGroup container, View view) {
        // MATCH_PARENT in both directions makes the ad fill the container, added after and so
        // above its existing children.
        container.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /**
     * A network's reward video as a union one; the loader's network callbacks call show(),
     * complete(), reward() and close().
     */
    abstract static class RewardAd implements UnionRewardVideoAd {
        private final String source;
        /**
         * cpm and id are copied from the slot at construction. A later setCpm or setUnitId on the
         * slot does not change this ad.
         */
        private final String cpm;
        private final String id;
        /**
         * Package-private so the loaders' subclasses can call it. It stays null until the app sets
         * it, and show, complete, reward and close call it with no check.
         */
        UnionRewardAdInteractionListener listener;
        private boolean completed;
        /**
         * complete() sets completed, and close() sets closedEarly to its opposite. Close without
         * complete gives isClose() true; complete then close gives false.
         */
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
            // Always false for every network wrapped here.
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
            // The union callback's extra code is always 0 here.
            listener.onRewardVerify(verify, amount, 0, name);
        }

        void close() {
            closedEarly = !completed;
            listener.onAdClose();
        }
    }

    /** A network's splash as a union one; the loader puts the view in the container. */
    abstract static class SplashAd implements UnionSplashAd {
        /**
         * Package-private so loader callbacks can call it. The app sets it before render, since
         * the callbacks call it without a check.
         */
        InteractionListener interaction;

        @Override
        public void setInteractionListener(InteractionListener listener) {
            this.interaction = listener;
        }
    }
}
