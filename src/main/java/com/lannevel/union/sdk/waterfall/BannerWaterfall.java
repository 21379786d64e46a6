/*
 * Loads a single fallback banner from a second ad network: gdt when the failed network was tt, and
 * tt otherwise. requestNextAd marks the object as used, so isExhausted reports true after the
 * first request, and the ad-event callbacks do nothing.
 */
package com.lannevel.union.sdk.waterfall;

import com.lannevel.adx.sdk.AdTool;
import com.lannevel.union.sdk.AdUnionTool;
import com.lannevel.union.sdk.UnionAdSlot;
import com.lannevel.union.sdk.UnionBannerAd;
import com.lannevel.union.sdk.UnionRewardVideoAd;
import com.lannevel.union.sdk.loader.GdtAdLoader;
import com.lannevel.union.sdk.loader.TtAdLoader;

import java.util.List;

public final class BannerWaterfall implements WaterfallCallback {
    private boolean requested;
    private UnionAdSlot slot;
    private UnionBannerAd.UnionBannerAdListener listener;

    public BannerWaterfall(UnionAdSlot slot, UnionBannerAd.UnionBannerAdListener listener) {
        this.slot = slot;
        this.listener = listener;
    }

    @Override
    public final void requestNextAd(String sdk) {
        // Set before loading, so isExhausted turns true even if the load that follows fails.
        requested = true;
        // For example "TT" maps to __sdk__gdt, while "gdt" or null maps to __sdk__tt; the incoming
        // name is also passed on as loadFromSdk's trace id.
        loadFromSdk(
                "tt".equalsIgnoreCase(sdk) ? "__sdk__gdt" : "__sdk__tt",
                sdk
        );
    }

    @Override
    public final boolean onLoadError(int errorCode, String errorMessage) {
        return false;
    }

    @Override
    public final boolean isExhausted() {
        return requested;
    }

    @Override
    public final void onAdLoaded(Object ad) {
    }

    @Override
    public final void onAdFailed(String event) {
    }

    @Override
    public final void onAdClosed() {
    }

    @Override
    public final void onRewardVideoReady(List<String> list, UnionRewardVideoAd ad) {
    }

    @Override
    public final void loadFromSdk(String sdk, String adTraceId) {
        if (slot == null || listener == null) {
            return;
        }
        new StringBuilder("banner广告位 ").append(slot.getSlotId()).append(" 用 ").append(sdk).append(" 补余");
        slot.setAdCount(1);
        // The gdt branch sets the app id and sends an empty trace id; the tt branch keeps the
        // slot's current app id. Both pass null where a waterfall callback would go.
        if ("__sdk__gdt".equals(sdk)) {
            slot.setAppId(AdUnionTool.getAdTool().getAppId("gdt"));
            slot.setUnitId(AdTool.getAdTool().getAdxManager().getAdUnitId(slot.getSlotId(), "gdt"));
            GdtAdLoader.loadBanner(slot, listener, null, "", false);
        } else {
            slot.setUnitId(AdTool.getAdTool().getAdxManager().getAdUnitId(slot.getSlotId(), "tt"));
            TtAdLoader.loadBanner(slot, listener, null, adTraceId, false);
        }
    }
}
