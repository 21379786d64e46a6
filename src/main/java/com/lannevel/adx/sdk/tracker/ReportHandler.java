/*
 * Sends SDK events through AdxManager.report. While AdTool has not been created, events queue in a
 * static list, and AdTool.init empties it with flush().
 */
package com.lannevel.adx.sdk.tracker;

import com.lannevel.adx.sdk.AdTool;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The SDK's event channel: each event goes to the SDK server; events from before init wait for it.
 */
public final class ReportHandler {
    /**
     * Guarded by its own monitor. The null check and the add happen under one lock, so an event
     * can never be added after flush has taken its copy.
     */
    private static final List<JSONObject> pending = new ArrayList<>();

    private ReportHandler() {
    }

    public static void onCoreEvent(String name, Map<String, String> params) {
        JSONObject event = new JSONObject();
        try {
            event.put("event", name);
            // A null params map is sent as an empty object.
            event.put("params", new JSONObject(params == null ? new java.util.HashMap<>() : params));
            event.put("ts", System.currentTimeMillis());
        } catch (Exception e) {
            return;
        }
        synchronized (pending) {
            if (AdTool.getAdTool() == null) {
                pending.add(event);
                return;
            }
        }
        // Sent outside the lock. getAdTool() cannot be null here, because AdTool is only ever
        // assigned a new, non-null instance.
        AdTool.getAdTool().getAdxManager().report(event);
    }

    /** Sends the events held back until init. */
    public static void flush() {
        List<JSONObject> events;
        synchronized (pending) {
            // The list is copied and cleared under the lock, and the network calls happen outside
            // it. Queued events are sent in the order they arrived.
            events = new ArrayList<>(pending);
            pending.clear();
        }
        for (JSONObject e : events) {
            AdTool.getAdTool().getAdxManager().report(e);
        }
    }
}
