/*
 * Turns a slot request into network loads using the slot's "wf" entry in the ad config. Reward
 * video loads only the first "so" entry directly, picking the loader by its network id, with a
 * RewardVideoWaterfall for the slot's ovurl held in the listener holder. Splash and feed pass a
 * copy of the whole "so" list to their waterfall classes with a fresh random trace id. Splash
 * outcomes pass through OnceSplashListener, which adds a timeout and allows a single outcome.
 * Preloaded feed ads go to AdPreloadManager, and success or failure is reported as an SDK event.
 */
package com.lannevel.union.sdk;

import android.os.Handler;
import android.os.Looper;

import com.lannevel.adx.sdk.AdTool;
import com.lannevel.adx.sdk.entity.AdSetting;
import com.lannevel.adx.sdk.tracker.ReportHandler;
import com.lannevel.union.sdk.listener.RewardVideoListenerHolder;
import com.lannevel.union.sdk.loader.GdtAdLoader;
import com.lannevel.union.sdk.loader.KsAdLoader;
import com.lannevel.union.sdk.loader.SspAdLoader;
import com.lannevel.union.sdk.loader.TtAdLoader;
import com.lannevel.union.sdk.preload.AdPreloadManager;
import com.lannevel.union.sdk.waterfall.FeedWaterfall;
import com.lannevel.union.sdk.waterfall.RewardVideoWaterfall;
import com.lannevel.union.sdk.waterfall.SplashWaterfall;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Runs the ad requests of the app: each slot's waterfall from the ad config (AdTool's AdxManager),
 * handed to the network loaders.
 */
public final class UnionAdManager {
    /**
     * Code given to listeners when the slot has no usable config.
     */
    public static final int ERROR_NO_CONFIG = 40001;

    UnionAdManager() {
    }

    /**
     * Loads the slot's first network, with the reward waterfall's backup list behind it. Ads come
     * back as reward videos through rewardListener.
     */
    public void loadUnionVideoAd(UnionAdSlot slot, UnionRewardVideoAd.UnionRewardVideoAdListener rewardListener,
                                 UnionFullScreenVideoAd.UnionFullScreenVideoAdListener fullScreenListener) {
        // AdTool must exist by now; getAdTool() is null before initialize.
        AdSetting.Data.As.Wf wf = AdTool.getAdTool().getAdxManager().getWf(slot.getSlotId());
        RewardVideoListenerHolder holder = new RewardVideoListenerHolder();
        holder.adListener = rewardListener;
        // rewardListener serves as both the ad listener and the load listener.
        holder.loadListener = rewardListener;
        RewardVideoWaterfall waterfall = new RewardVideoWaterfall(slot, holder, wf == null ? null : wf.getOvurl());
        // The waterfall is built with the holder, so the holder only gets the waterfall once it
        // exists.
        holder.waterfall = waterfall;
        AdSetting.Data.As.Wf.So first = wf == null || wf.getSo() == null || wf.getSo().isEmpty() ? null : wf.getSo().get(0);
        if (first == null) {
            // With no "so" entries, the backup list for the ovurl is the only source. It is
            // started with an empty trace id unless the waterfall reports it is exhausted, in
            // which case the listener gets ERROR_NO_CONFIG.
            if (waterfall.isExhausted()) {
                rewardListener.onError(ERROR_NO_CONFIG, "no ad config for slot " + slot.getSlotId());
            } else {
                waterfall.requestNextAd("");
            }
            return;
        }
        fill(slot, first);
        // The app id follows AdUnionTool.getAppId: a key set by the app first, then the config.
        slot.setAppId(AdUnionTool.getAdTool().getAppId(first.getId()));
        // "gdt", "ks" and "ssp" pick their loaders. Every other id, including "tt" or an unknown
        // one, goes to the Tt loader.
        switch (first.getId()) {
            case "gdt":
                GdtAdLoader.loadRewardVideo(slot, holder);
                break;
            case "ks":
                KsAdLoader.loadRewardVideo(slot, holder);
                break;
            case "ssp":
                SspAdLoader.loadRewardVideo(slot, holder);
                break;
            default:
                TtAdLoader.loadRewardVideo(slot, holder);
                break;
        }
    }

    /** Runs the slot's splash waterfall; the listener hears onTimeout if nothing came in time. */
    public void loadSplashAd(UnionAdSlot slot, UnionSplashAd.UnionSplashAdListener listener, long timeoutMillis) {
        AdSetting.Data.As.Wf wf = AdTool.getAdTool().getAdxManager().getWf(slot.getSlotId());
        // The timeout starts when this is constructed, before the config check. The no-config
        // error below still cancels it through first().
        OnceSplashListener once = new OnceSplashListener(listener, timeoutMillis);
        if (wf == null || wf.getSo() == null || wf.getSo().isEmpty()) {
            once.onError(ERROR_NO_CONFIG, "no ad config for slot " + slot.getSlotId());
            return;
        }
        // Per the config, type 1 means self-rendered ads and anything else means template ads.
        slot.setSlotType(wf.getType());
        // The waterfall gets its own list, leaving the cached config's list unchanged.
        new SplashWaterfall(slot, new ArrayList<>(wf.getSo()), once, timeoutMillis).requestNextAd(traceId());
    }

    /** Loads a feed ad for the slot through its waterfall and keeps it for when it is asked for. */
    public void preloadFeedWf(final UnionAdSlot slot) {
        AdSetting.Data.As.Wf wf = AdTool.getAdTool().getAdxManager().getWf(slot.getSlotId());
        if (wf == null || wf.getSo() == null || wf.getSo().isEmpty()) {
            return;
        }
        slot.setSlotType(wf.getType());
        new FeedWaterfall(slot, new ArrayList<>(wf.getSo()), new UnionFeedAd.UnionFeedAdListener() {
            @Override
            public void onError(int code, String msg) {
                Map<String, String> params = new HashMap<>();
                params.put("slot_id", String.valueOf(slot.getSlotId()));
                params.put("code", String.valueOf(code));
                params.put("msg", msg);
                ReportHandler.onCoreEvent("u_preload_error", params);
            }

            @Override
            public void onLoad(List<UnionFeedAd> ads) {
                // The ads are stored under the slot id before the success event is reported.
                AdPreloadManager.getInstance().put(slot.getSlotId(), ads);
                Map<String, String> params = new HashMap<>();
                params.put("slot_id", String.valueOf(slot.getSlotId()));
                // The network of the first ad, or "" when the list is empty.
                params.put("source", ads.isEmpty() ? "" : ads.get(0).source());
                params.put("count", String.valueOf(ads.size()));
                ReportHandler.onCoreEvent("u_preload_success", params);
            }
        }).requestNextAd(traceId());
    }

    public void reportEventBySDK(String name, Map<String, String> params) {
        ReportHandler.onCoreEvent(name, params);
    }

    private static void fill(UnionAdSlot slot, AdSetting.Data.As.Wf.So so) {
        slot.setUnitId(so.getSi());
        // pos goes in as text, for example 3 becomes "3".
        slot.setWf_sort(so.getPos() + "");
        slot.setValid_time(so.getVt());
        slot.setCpm(so.getCpm());
    }

    private static String traceId() {
        // A new random UUID for every request.
        return UUID.randomUUID().toString();
    }

    /**
     * Passes on only the first outcome of a splash request: load, error, or the timeout.
     */
    private static final class OnceSplashListener implements UnionSplashAd.UnionSplashAdListener {
        private final UnionSplashAd.UnionSplashAdListener listener;
        /**
         * On the main looper, so the timeout fires on the main thread.
         */
        private final Handler handler = new Handler(Looper.getMainLooper());
        /**
         * One Runnable is kept, so removeCallbacks cancels exactly the timer posted in the
         * constructor.
         */
        private final Runnable timeout = this::onTimeout;
        private boolean done;

        OnceSplashListener(UnionSplashAd.UnionSplashAdListener listener, long timeoutMillis) {
            this.listener = listener;
            handler.postDelayed(timeout, timeoutMillis);
        }

        /**
         * The first outcome sets done and cancels the timer, and every later one is dropped. For
         * example, an ad that loads after onTimeout fired is not passed on.
         */
        private boolean first() {
            if (done) {
                return false;
            }
            done = true;
            handler.removeCallbacks(timeout);
            return true;
        }

        @Override
        public void onError(int code, String msg) {
            if (first()) {
                listener.onError(code, msg);
            }
        }

        @Override
        public void onTimeout() {
            if (first()) {
                listener.onTimeout();
            }
        }

        @Override
        public void onLoad(UnionSplashAd ad) {
            if (first()) {
                listener.onLoad(ad);
            }
        }

        /**
         * Zoom-out calls are not limited by done and always pass straight through.
         */
        @Override
        public boolean isSupportZoomOut() {
            return listener.isSupportZoomOut();
        }

        @Override
        public void onZoomOut() {
            listener.onZoomOut();
        }
    }
}
