/*
 * Retries a failed reward-video load across a list of backup network names that the ad manager
 * returns for the given url. onAdFailed and requestNextAd both pop the head of that list, set the
 * slot to one ad and call loadBySdk, which posts the matching loader call to the main thread.
 * requestNextAd also skips a backup that matches the network that just failed. onLoadError reports
 * the error to the app only once the list is empty, and onAdLoaded passes a loaded ad to the load
 * listener.
 */
package com.lannevel.union.sdk.waterfall;

import android.os.Handler;
import android.os.Looper;

import com.lannevel.adx.sdk.AdTool;
import com.lannevel.union.sdk.AdUnionTool;
import com.lannevel.union.sdk.UnionAdSlot;
import com.lannevel.union.sdk.UnionRewardVideoAd;
import com.lannevel.union.sdk.listener.RewardVideoListenerHolder;
import com.lannevel.union.sdk.loader.GdtAdLoader;
import com.lannevel.union.sdk.loader.KsAdLoader;
import com.lannevel.union.sdk.loader.SspAdLoader;
import com.lannevel.union.sdk.loader.TtAdLoader;

import java.util.List;

public final class RewardVideoWaterfall implements WaterfallCallback {
    /**
     * 补余配置列表
     */
    private List<String> backupSdkList;
    /**
     * 已从补余列表中取出的次数
     */
    private int loadedCount = 0;
    RewardVideoListenerHolder rewardListener;
    UnionAdSlot slot;
    private Handler handler;

    public RewardVideoWaterfall(
            UnionAdSlot slot,
            RewardVideoListenerHolder listener,
            String ovurl
    ) {
        this.slot = slot;
        rewardListener = listener;
        backupSdkList = AdTool.getAdTool()
                .getAdxManager()
                .getFullScreenBackupSdkList(ovurl);
        handler = new Handler(Looper.getMainLooper());
    }

    @Override
    public final void onAdFailed(String event) {
        // Only the head of the list is taken, so each failure advances one step; with an empty
        // list nothing is loaded and no error is raised here.
        if (slot == null || rewardListener.adListener == null) {
            return;
        }
        if (backupSdkList == null || backupSdkList.size() == 0) {
            return;
        }
        final String sdk = backupSdkList.get(0);
        backupSdkList.remove(0);
        loadedCount++;
        new StringBuilder("激励视频广告位 ").append(slot.getSlotId()).append(" 用 ").append(sdk).append(" 补余");
        slot.setAdCount(1);
        loadBySdk(sdk);
    }

    private void loadBySdk(final String sdk) {
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        // The slot's unit and app ids are set inside the posted task, on the main thread, just
        // before the loader runs. Unit ids use the "fs" type, an unknown name falls back to tt,
        // and the tt and ssp branches keep the slot's current app id.
        handler.post(new Runnable() {
            @Override
            public void run() {
                if ("__sdk__tt".equals(sdk)) {
                    slot.setUnitId(AdTool.getAdTool().getAdxManager().
                            getAdUnitId(slot.getSlotId(), "tt", "fs"));
                    TtAdLoader.loadRewardVideo(slot, rewardListener);
                } else if ("__sdk__gdt".equals(sdk)) {
                    slot.setAppId(AdUnionTool.getAdTool().getAppId("gdt"));
                    slot.setUnitId(AdTool.getAdTool().getAdxManager()
                            .getAdUnitId(slot.getSlotId(), "gdt", "fs"));
                    GdtAdLoader.loadRewardVideo(slot, rewardListener);
                } else if ("__sdk__ks".equals(sdk)) {
                    slot.setAppId(AdUnionTool.getAdTool().getAppId("ks"));
                    slot.setUnitId(AdTool.getAdTool().getAdxManager()
                            .getAdUnitId(slot.getSlotId(), "ks", "fs"));
                    KsAdLoader.loadRewardVideo(slot, rewardListener);
                } else if ("__sdk__ssp".equals(sdk)) {
                    slot.setUnitId(AdTool.getAdTool().getAdxManager()
                            .getAdUnitId(slot.getSlotId(), "ssp", "fs"));
                    SspAdLoader.loadRewardVideo(slot, rewardListener);
                } else {
                    slot.setUnitId(AdTool.getAdTool().getAdxManager().
                            getAdUnitId(slot.getSlotId(), "tt", "fs"));
                    TtAdLoader.loadRewardVideo(slot, rewardListener);
                }
            }
        });
    }

    @Override
    public final void requestNextAd(String sdk) {
        if (rewardListener == null
                || slot == null
                || rewardListener.adListener == null) {
            return;
        }
        if (backupSdkList == null || backupSdkList.size() == 0) {
            return;
        }
        new StringBuilder("config补余列表长度： ").append(backupSdkList.size());
        String backupSdk = backupSdkList.get(0);
        backupSdkList.remove(0);
        // 补余sdk与传入的sdk相同时跳过，改取下一个
        if (("__sdk__gdt".equalsIgnoreCase(backupSdk)
                && "gdt".equals(sdk)
                && backupSdkList.size() > 0)
                || ("__sdk__tt".equalsIgnoreCase(backupSdk)
                && "tt".equals(sdk)
                && backupSdkList.size() > 0)) {
            backupSdk = backupSdkList.get(0);
            backupSdkList.remove(0);
        }
        loadedCount++;
        new StringBuilder("激励视频广告位 ").append(slot.getSlotId()).append(" 用 ").append(backupSdk).append(" 补余");
        slot.setAdCount(1);
        // Records the failed network on the shared listener holder before the load is posted.
        rewardListener.failedSdk = sdk;
        loadBySdk(backupSdk);
    }

    @Override
    public final boolean onLoadError(int errorCode, String errorMessage) {
        // When no backups remain, the error goes to the app listener and true is returned;
        // otherwise it returns false without reporting anything.
        if (isExhausted()) {
            if (rewardListener.adListener != null) {
                rewardListener.adListener.onError(errorCode, errorMessage);
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean isExhausted() {
        if (slot == null || rewardListener.adListener == null) {
            return true;
        }
        return backupSdkList == null || backupSdkList.size() == 0;
    }

    @Override
    public final void onAdLoaded(Object ad) {
        // ad must be a UnionRewardVideoAd, since it is cast before being passed on.
        if (rewardListener != null && rewardListener.loadListener != null) {
            rewardListener.loadListener.onLoad((UnionRewardVideoAd) ad);
        }
    }

    @Override
    public final void onAdClosed() {
    }

    @Override
    public final void loadFromSdk(String sdk, String adTraceId) {
    }

    @Override
    public final void onRewardVideoReady(List<String> list, UnionRewardVideoAd ad) {
    }
}
