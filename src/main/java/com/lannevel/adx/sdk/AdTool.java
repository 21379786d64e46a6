/*
 * Holds the process-wide ADX instance. init() replaces it with one built on the application
 * context and a new AdxManager, then sends the events ReportHandler queued while it was null.
 */
package com.lannevel.adx.sdk;

import android.content.Context;

import com.lannevel.adx.sdk.tracker.ReportHandler;

/**
 * The ADX side of the SDK, made by the union SDK's initialize(); null until then.
 */
public final class AdTool {
    /**
     * volatile, so a thread calling getAdTool() sees the instance init() last wrote.
     */
    private static volatile AdTool adTool;
    private final Context context;
    private final AdxManager adxManager;

    private AdTool(Context context, AdxManager adxManager) {
        this.context = context;
        this.adxManager = adxManager;
    }

    public static AdTool init(Context context, String baseUrl, String deviceId, UnionCustomController controller) {
        adTool = new AdTool(context.getApplicationContext(),
                new AdxManager(context.getApplicationContext(), baseUrl, deviceId, controller));
        // This has to run after the assignment above. From that point ReportHandler sends new
        // events straight away instead of queueing them, so no event is left behind in the queue.
        ReportHandler.flush();
        return adTool;
    }

    public static AdTool getAdTool() {
        return adTool;
    }

    public AdxManager getAdxManager() {
        return adxManager;
    }

    public Context getContext() {
        return context;
    }
}
