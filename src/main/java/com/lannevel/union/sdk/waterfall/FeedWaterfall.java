/*
 * Runs a serial feed-ad waterfall over a configured list of network entries, and also offers a
 * one-shot fallback by network name. requestNextAd takes the head entry, copies its position,
 * validity time and price into the shared slot, and removes it from the list. It then hands the
 * slot to that network's loader with this object as the callback, so a loader can come back for
 * the next entry. isExhausted reports when the list is empty, loadFromSdk gets a unit id from the
 * ad manager and passes no waterfall, and the ad-event callbacks are empty.
 */
package com.lannevel.union.sdk.waterfall;

import android.os.Handler;
import android.os.Looper;

import com.lannevel.adx.sdk.AdTool;
import com.lannevel.adx.sdk.entity.AdSetting;
import com.lannevel.adx.sdk.tracker.report.util.BLogger;
import com.lannevel.union.sdk.AdUnionTool;
import com.lannevel.union.sdk.UnionAdSlot;
import com.lannevel.union.sdk.UnionFeedAd;
import com.lannevel.union.sdk.UnionRewardVideoAd;
import com.lannevel.union.sdk.loader.GdtAdLoader;
import com.lannevel.union.sdk.loader.KsAdLoader;
import com.lannevel.union.sdk.loader.NoahAdLoader;
import com.lannevel.union.sdk.loader.SspAdLoader;
import com.lannevel.union.sdk.loader.TtAdLoader;
import com.lannevel.union.sdk.utils.ExecutorServiceFactory;

import java.util.List;

public final class FeedWaterfall implements WaterfallCallback {
    UnionAdSlot slot;
    UnionFeedAd.UnionFeedAdListener listener;
    /**
     * Held by reference, not copied, so each request removes an entry from the list the caller
     * passed in.
     */
    List<AdSetting.Data.As.Wf.So> adList;
    /**
     * Set true by the constructor and forwarded to most loader calls.
     */
    boolean firstRequest;
    private Handler handler;

    /**
     * 构造函数，初始化成员变量
     * @param slot 广告位信息对象
     * @param adList 广告列表
     * @param listener 信息流广告事件监听回调对象
     */
    public FeedWaterfall(
            UnionAdSlot slot,
            List<AdSetting.Data.As.Wf.So> adList,
            UnionFeedAd.UnionFeedAdListener listener
    ) {
        this.slot = slot;
        this.listener = listener;
        this.adList = adList;
        firstRequest = true;
        handler = new Handler(Looper.getMainLooper());
    }

    /**
     * 顺序加载下一个广告
     *
     * @param adTraceId 追踪ID
     */
    @Override
    public final void requestNextAd(final String adTraceId) {
        if (slot == null || listener == null) {
            return;
        }
        if (adList == null || adList.size() == 0) {
            return;
        }

        // The entry is consumed and the loader is called inside a task submitted to a pool
        // obtained for this slot id with 1 as its second argument, not directly in this method.
        ExecutorServiceFactory.getThreadPool(slot.getSlotId(),1).submit(new Runnable() {
            @Override
            public void run() {
                BLogger.d("UAD_FEED_LOG", "信息流瀑布流串行请求列表长度： "+adList.size());
                String sdk = adList.get(0).getId();
                String popsearch = adList.get(0).getSi();
                BLogger.d("UAD_FEED_LOG", "瀑布流信息流广告位 "+slot.getSlotId()+" 用 "+sdk+" 补余");
                // Every entry reuses the same slot, so these setters overwrite what the previous
                // entry left; for an entry with pos 2, the slot's wf_sort becomes "2".
                slot.setAdCount(1);
                slot.setWf_sort(adList.get(0).getPos()+"");
                slot.setWf_switch("1");
                slot.setValid_time(adList.get(0).getVt());
                slot.setCpm(adList.get(0).getCpm());
                // Removing the head before loading is what advances the waterfall: a later call
                // sees the next entry, and after the last one isExhausted returns true.
                adList.remove(0);
                slot.setUnitId(popsearch);
                if ("gdt".equals(sdk)) {
                    slot.setAppId(AdUnionTool.getAdTool().getAppId("gdt"));
                    // Slot type 1 uses the gdt overload without the firstRequest flag; other types
                    // pass it.
                    if (slot.getSlotType() == 1) {
                        GdtAdLoader.loadFeed(slot, listener, FeedWaterfall.this, adTraceId);
                    } else {
                        GdtAdLoader.loadFeed(slot, listener, FeedWaterfall.this, adTraceId, firstRequest);
                    }
                } else if ("tt".equals(sdk)) {
                    slot.setAppId(AdUnionTool.getAdTool().getAppId("tt"));
                    // tt, ks and noah receive an empty trace id rather than adTraceId.
                    TtAdLoader.loadFeed(slot, listener, FeedWaterfall.this, "", firstRequest);
                } else if ("ks".equals(sdk)) {
                    slot.setAppId(AdUnionTool.getAdTool().getAppId("ks"));
                    KsAdLoader.loadFeed(slot, listener, FeedWaterfall.this, "", firstRequest);
                } else if ("ssp".equals(sdk)) {
                    slot.setAppId(AdUnionTool.getAdTool().getAppId("ssp"));
                    if (slot.getSlotType() == 1) {
                        SspAdLoader.loadFeed(slot, listener, FeedWaterfall.this, adTraceId, firstRequest);
                    } else {
                        SspAdLoader.loadDefaultFeed(slot, listener, FeedWaterfall.this, adTraceId, firstRequest);
                    }
                } else if ("noah".equals(sdk)) {
                    slot.setAppId(AdUnionTool.getAdTool().getAppId("noah"));
                    NoahAdLoader.loadFeed(slot, listener, FeedWaterfall.this, "", firstRequest);
                } else {
                    // An unmatched id starts no load and moves on to the next entry.
                    requestNextAd(adTraceId);
                }
            }
        });
    }

    /**
     * 加载出错时的回调，此处不处理
     *
     * @param errorCode 错误码
     * @param errorMessage 错误信息
     * @return 始终为false
     */
    @Override
    public final boolean onLoadError(int errorCode, String errorMessage) {
        // Always false, so no error is reported from this class.
        return false;
    }

    /**
     * 是否还有后续广告可以请求
     *
     * @return true-无法继续，false-可以继续
     */
    @Override
    public final boolean isExhausted() {
        // With no slot or listener, requestNextAd does nothing, so the waterfall counts as
        // finished.
        if (slot == null || listener == null) {
            return true;
        }
        return (adList == null || adList.size() == 0);
    }

    /**
     * 广告加载成功后的回调（不处理）
     *
     * @param ad 广告对象
     */
    @Override
    public final void onAdLoaded(Object ad) {
    }

    /**
     * 广告加载失败后的回调（不处理）
     *
     * @param event 失败事件或原因
     */
    @Override
    public final void onAdFailed(String event) {
    }

    /**
     * 广告关闭后的回调（不处理）
     */
    @Override
    public final void onAdClosed() {
    }

    /**
     * 激励视频准备就绪的回调（不处理）
     *
     * @param list ready列表
     * @param ad 广告对象
     */
    @Override
    public final void onRewardVideoReady(List<String> list, UnionRewardVideoAd ad) {
    }

    /**
     * 指定sdk加载广告
     *
     * @param sdk 目标sdk类型
     * @param adTraceId 追踪ID
     */
    @Override
    public final void loadFromSdk(String sdk, String adTraceId) {
        if (slot == null || listener == null) {
            return;
        }
        BLogger.d("UAD_FEED_LOG", "信息流广告位 "+slot.getSlotId()+" 用 "+sdk+" 补余");
        slot.setAdCount(1);
        // Only __sdk__gdt sets the app id. __sdk__ssp splits on slot type like requestNextAd, and
        // any other name, null included, loads from tt with the given trace id. Each branch passes
        // null where requestNextAd passes this object.
        if ("__sdk__gdt".equals(sdk)) {
            slot.setAppId(AdUnionTool.getAdTool().getAppId("gdt"));
            slot.setUnitId(AdTool.getAdTool().getAdxManager().getAdUnitId(slot.getSlotId(), "gdt"));
            if (slot.getSlotType() == 1) {
                GdtAdLoader.loadFeed(slot, listener, null, "");
            } else {
                GdtAdLoader.loadFeed(slot, listener, null, "", true);
            }
        } else if ("__sdk__ssp".equals(sdk)) {
            slot.setUnitId(AdTool.getAdTool().getAdxManager().getAdUnitId(slot.getSlotId(), "ssp"));
            if (slot.getSlotType() == 1) {
                SspAdLoader.loadFeed(slot, listener, null, "", true);
            } else {
                SspAdLoader.loadDefaultFeed(slot, listener, null, "", true);
            }
        } else {
            slot.setUnitId(AdTool.getAdTool().getAdxManager().getAdUnitId(slot.getSlotId(), "tt"));
            TtAdLoader.loadFeed(slot, listener, null, adTraceId, true);
        }
    }
}
