/*
 * Turns ad lifecycle events into named events with string parameters and sends them through
 * ReportHandler.onCoreEvent. Each public method picks an event name, plus one extra parameter for
 * video pauses, and report builds the map from the AdInfo fields. Errors carry slot id, source,
 * code and message instead of an AdInfo.
 */
package com.lannevel.union.sdk.report;

import com.lannevel.adx.sdk.tracker.ReportHandler;
import com.lannevel.union.sdk.ad.AdInfo;

import java.util.HashMap;
import java.util.Map;

/**
 * The union SDK's ad events, sent through the SDK's event channel.
 */
public final class AdEventReporter {
    private AdEventReporter() {
    }

    public static void reportShow(AdInfo adInfo) {
        report("u_ad_show", adInfo, null, null);
    }

    public static void reportExposure(AdInfo adInfo) {
        report("u_ad_exposure", adInfo, null, null);
    }

    public static void reportClick(AdInfo adInfo) {
        report("u_ad_click", adInfo, null, null);
    }

    public static void reportVideoPause(AdInfo adInfo, long playedMillis) {
        // The played time is sent as decimal text, so 1500 becomes "played"="1500".
        report("u_ad_video_pause", adInfo, "played", String.valueOf(playedMillis));
    }

    public static void reportVideoComplete(AdInfo adInfo) {
        report("u_ad_video_complete", adInfo, null, null);
    }

    public static void reportDownloadActive(AdInfo adInfo) {
        report("u_ad_download_active", adInfo, null, null);
    }

    public static void reportDownloadFinished(AdInfo adInfo) {
        report("u_ad_download_finished", adInfo, null, null);
    }

    public static void reportError(long slotId, String sdk, int code, String msg) {
        // Uses the same slot_id and source keys as report, so error events and ad events can be
        // matched on them.
        Map<String, String> params = new HashMap<>();
        params.put("slot_id", String.valueOf(slotId));
        params.put("source", sdk);
        params.put("code", String.valueOf(code));
        params.put("msg", msg);
        ReportHandler.onCoreEvent("u_ad_error", params);
    }

    static void report(String name, AdInfo adInfo, String key, String value) {
        Map<String, String> params = new HashMap<>();
        // A null AdInfo gives an event with no ad fields; AdInfo fields that are null are stored
        // as null values in the HashMap.
        if (adInfo != null) {
            params.put("slot_id", String.valueOf(adInfo.slotId));
            params.put("source", adInfo.source);
            params.put("ad_id", adInfo.adId);
            params.put("cpm", adInfo.cpm);
            params.put("wf_sort", adInfo.wfSort);
        }
        // The extra key is added only when it is set, and its value may be null.
        if (key != null) {
            params.put(key, value);
        }
        ReportHandler.onCoreEvent(name, params);
    }
}
