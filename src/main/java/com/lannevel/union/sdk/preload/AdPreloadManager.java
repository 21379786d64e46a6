/*
 * Keeps a process-wide cache of preloaded ads keyed by slot id. After a draw ad is shown, it asks
 * the SDK's ad manager to fetch the next one.
 */
package com.lannevel.union.sdk.preload;

import com.lannevel.union.sdk.AdUnionTool;
import com.lannevel.union.sdk.UnionAdSlot;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Ads loaded ahead of use, by slot.
 */
public final class AdPreloadManager {
    private static final AdPreloadManager INSTANCE = new AdPreloadManager();
    private final Map<Long, List<Object>> cache = new HashMap<>();

    private AdPreloadManager() {
    }

    public static AdPreloadManager getInstance() {
        return INSTANCE;
    }

    /**
     * Appends to the slot's list and creates that list on first use. Duplicates are kept, and a
     * null ads list throws.
     */
    public synchronized void put(long slotId, List<?> ads) {
        List<Object> list = cache.get(slotId);
        if (list == null) {
            list = new ArrayList<>();
            cache.put(slotId, list);
        }
        list.addAll(ads);
    }

    /** After a draw ad was shown, loads the next one for its slot through the slot's waterfall. */
    public void preloadDrawAdWf(UnionAdSlot slot) {
        // Returns quietly when there is no slot or the SDK tool is not set up yet.
        if (slot == null || AdUnionTool.getAdTool() == null) {
            return;
        }
        AdUnionTool.getAdTool().getAdManager().preloadFeedWf(slot);
    }
}
