/*
 * Thin static helpers, each of which builds a fresh string map and sends one named core event
 * through ReportHandler. They do not use BoxTracker's first-enter cache or its common fields.
 * Numbers become strings with String.valueOf.
 */
package com.dalnora.pack.report;

import com.lannevel.adx.sdk.tracker.ReportHandler;

import java.util.HashMap;
import java.util.Map;

public class EventReporter {

    public static void reportEntryPage(String pageId) {
        Map<String, String> params = new HashMap<>();
        params.put("page_id", pageId);
        ReportHandler.onCoreEvent("b_entry_page", params);
    }

    /**
     * The duration is passed on as given, with no unit applied here. A duration of 3000 is sent as
     * "3000".
     */
    public static void reportLeavePage(String pageId, long duration) {
        Map<String, String> params = new HashMap<>();
        params.put("page_id", pageId);
        params.put("duration", String.valueOf(duration));
        ReportHandler.onCoreEvent("b_leave_page", params);
    }

    public static void reportRegister() {
        ReportHandler.onCoreEvent("register", new HashMap<>());
    }

    public static void reportActivate() {
        ReportHandler.onCoreEvent("activate", new HashMap<>());
    }

    /**
     * An amount of 1.5 is sent as "1.5". A null message is stored as null, since HashMap allows
     * it.
     */
    public static void reportCashOut(double amount, int code, String message) {
        Map<String, String> params = new HashMap<>();
        params.put("amount", String.valueOf(amount));
        params.put("code", String.valueOf(code));
        params.put("message", message);
        ReportHandler.onCoreEvent("cash_out", params);
    }

    public static void reportAppLaunch() {
        ReportHandler.onCoreEvent("app_launch", new HashMap<>());
    }
}
