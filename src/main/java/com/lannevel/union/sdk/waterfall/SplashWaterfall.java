/*
 * Runs a serial splash-ad waterfall over a configured list of network entries, and also offers a
 * one-shot fallback by network name. requestNextAd consumes the head entry on the calling thread,
 * copying its position, validity time and price into the shared slot. It then posts the loader
 * call to the main thread with this object as the callback, and isExhausted reports when the list
 * is empty. loadFromSdk gets a unit id from the ad manager and passes no waterfall; the ad-event
 * callbacks are empty and onLoadError always returns false.
 */
package com.lannevel.union.sdk.waterfall;

import android.os.Handler;
import android.os.Looper;

import com.lannevel.adx.sdk.AdTool;
import com.lannevel.adx.sdk.entity.AdSetting;
import com.lannevel.adx.sdk.tracker.report.util.BLogger;
import com.lannevel.union.sdk.AdUnionTool;
import com.lannevel.union.sdk.UnionAdSlot;
import com.lannevel.union.sdk.UnionRewardVideoAd;
import com.lannevel.union.sdk.UnionSplashAd;
import com.lannevel.union.sdk.loader.GdtAdLoader;
import com.lannevel.union.sdk.loader.KsAdLoader;
import com.lannevel.union.sdk.loader.NoahAdLoader;
import com.lannevel.union.sdk.loader.SmbAdLoader;
import com.lannevel.union.sdk.loader.SspAdLoader;
import com.lannevel.union.sdk.loader.TtAdLoader;

import java.util.List;

public final class SplashWaterfall implements WaterfallCallback {
    UnionAdSlot slot;
    UnionSplashAd.UnionSplashAdListener listener;
    /**
     * Passed to every loader call here except those for ks.
     */
    long timeoutMillis;
    /**
     * Set true by the constructor and forwarded to every loader call.
     */
    boolean fallbackEnabled;
    private Handler handler;
    /**
     * Held by reference, so requestNextAd removes entries from the caller's list.
     */
    private List<AdSetting.Data.As.Wf.So> waterfallList;

    public SplashWaterfall(
            UnionAdSlot slot,
            List<AdSetting.Data.As.Wf.So> list,
            UnionSplashAd.UnionSplashAdListener listener,
            long timeoutMillis
    ) {
        this.slot = slot;
        this.listener = listener;
        waterfallList = list;
        fallbackEnabled = true;
        this.timeoutMillis = timeoutMillis;
        handler = new Handler(Looper.getMainLooper());
    }

    @Override
    public final void requestNextAd(final String adTraceId) {
        if (slot == null || listener == null) {
            return;
        }
        if (waterfallList == null || waterfallList.size() == 0) {
            return;
        }
        BLogger.d("UAD_SPLASH_LOG", "开屏瀑布流串行请求列表长度： " + waterfallList.size());
        final String sdk = waterfallList.get(0).getId();
        final String popsearch = waterfallList.get(0).getSi();
        BLogger.d("UAD_SPLASH_LOG", "瀑布流开屏广告位 " + slot.getSlotId() + " 用 " + sdk + " 补余 unitId=" + popsearch);
        // The slot is shared across entries, so these values replace the previous entry's; an
        // entry with pos 3 leaves wf_sort as "3".
        slot.setAdCount(1);
        slot.setWf_sort(waterfallList.get(0).getPos() + "");
        slot.setWf_switch("1");
        slot.setValid_time(waterfallList.get(0).getVt());
        slot.setCpm(waterfallList.get(0).getCpm());
        // The entry is removed before the post, so isExhausted already reflects the remaining
        // entries while the load is pending. sdk and popsearch are captured first because the
        // runnable runs later.
        waterfallList.remove(0);
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                //瀑布流
                slot.setUnitId(popsearch);
                // Any id not matched below starts no load for that entry and moves on to the next
                // entry instead.
                if ("gdt".equals(sdk)) {
                    slot.setAppId(AdUnionTool.getAdTool().getAppId("gdt"));
                    GdtAdLoader.loadSplash(slot, listener, SplashWaterfall.this, adTraceId, timeoutMillis, fallbackEnabled);
                } else if ("tt".equals(sdk)) {
                    slot.setAppId(AdUnionTool.getAdTool().getAppId("tt"));
                    TtAdLoader.loadSplash(slot, listener, SplashWaterfall.this, adTraceId, timeoutMillis, fallbackEnabled);
                } else if ("ks".equals(sdk)) {
                    slot.setAppId(AdUnionTool.getAdTool().getAppId("ks"));
                    KsAdLoader.loadSplash(slot, listener, SplashWaterfall.this, adTraceId, fallbackEnabled);
                } else if ("noah".equals(sdk)) {
                    slot.setAppId(AdUnionTool.getAdTool().getAppId("noah"));
                    NoahAdLoader.loadSplash(slot, listener, SplashWaterfall.this, adTraceId, timeoutMillis, fallbackEnabled);
                } else if ("ssp".equals(sdk)) {
                    slot.setAppId(AdUnionTool.getAdTool().getAppId("ssp"));
                    SspAdLoader.loadSplash(slot, listener, SplashWaterfall.this, adTraceId, timeoutMillis, fallbackEnabled);
                } else if ("smb".equals(sdk)) {
                    slot.setAppId(AdUnionTool.getAdTool().getAppId("smb"));
                    SmbAdLoader.loadSplash(slot, listener, SplashWaterfall.this, adTraceId, timeoutMillis, fallbackEnabled);
                } else {
                    // This call posts another task for the next entry and returns at once when the
                    // list is empty.
                    requestNextAd(adTraceId);
                }
            }
        });
    }

    @Override
    public final boolean onLoadError(int errorCode, String errorMessage) {
        return false;
    }

    @Override
    public final boolean isExhausted() {
        // With no slot or listener, requestNextAd loads nothing, so this reports the waterfall as
        // finished.
        if (slot == null || listener == null) {
            return true;
        }
        return waterfallList == null || waterfallList.size() == 0;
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
    public final void loadFromSdk(String sdk, final String adTraceId) {
        if (slot == null || listener == null) {
            return;
        }
        BLogger.d("UAD_LOG", "开屏广告位 " + slot.getSlotId() + " 用 " + sdk + " 补余");
        slot.setAdCount(1);
        // Only __sdk__gdt sets the app id. __sdk__ks omits the timeout, and any other name, null
        // included, loads from tt. Each branch passes null where requestNextAd passes this object.
        if ("__sdk__gdt".equals(sdk)) {
            slot.setAppId(AdUnionTool.getAdTool().getAppId("gdt"));
            slot.setUnitId(AdTool.getAdTool().getAdxManager().getAdUnitId(slot.getSlotId(), "gdt"));
            GdtAdLoader.loadSplash(slot, listener, null, adTraceId, timeoutMillis, fallbackEnabled);
        } else if ("__sdk__ks".equals(sdk)) {
            slot.setUnitId(AdTool.getAdTool().getAdxManager().getAdUnitId(slot.getSlotId(), "ks"));
            KsAdLoader.loadSplash(slot, listener, null, adTraceId, fallbackEnabled);
        } else {
            slot.setUnitId(AdTool.getAdTool().getAdxManager().getAdUnitId(slot.getSlotId(), "tt"));
            TtAdLoader.loadSplash(slot, listener, null, adTraceId, timeoutMillis, fallbackEnabled);
        }
    }
}
