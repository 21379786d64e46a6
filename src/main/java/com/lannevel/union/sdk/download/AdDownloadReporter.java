/*
 * Copies fields of an AdInfo into a string map and sends it as the u_ad_download core event
 * through ReportHandler.
 */
package com.lannevel.union.sdk.download;

import com.lannevel.adx.sdk.tracker.ReportHandler;
import com.lannevel.union.sdk.ad.AdInfo;

import java.util.HashMap;
import java.util.Map;

/**
 * Reports an app downloaded through an ad, with the app it was.
 */
public final class AdDownloadReporter {
    private AdDownloadReporter() {
    }

    /**
     * adInfo must be non-null. Its fields go in as they are, so a null title such as appName
     * becomes a null map value.
     */
    public static void report(Object rawAd, AdInfo adInfo) {
        Map<String, String> params = new HashMap<>();
        params.put("slot_id", String.valueOf(adInfo.slotId));
        params.put("source", adInfo.source);
        params.put("ad_id", adInfo.adId);
        params.put("app_name", adInfo.appName);
        // A null raw ad gives an empty ad_class; otherwise the class name of the network's own ad
        // object is sent.
        params.put("ad_class", rawAd == null ? "" : rawAd.getClass().getName());
        ReportHandler.onCoreEvent("u_ad_download", params);
    }
}
