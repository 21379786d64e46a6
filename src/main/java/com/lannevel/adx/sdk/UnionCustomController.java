/*
 * Subclassed by the host app. AdxManager sends whatever these getters return with every request.
 */
package com.lannevel.adx.sdk;

import com.lannevel.adx.sdk.tracker.report.util.BLogger;

/**
 * Lets the app hand the SDK its device ids (the SDK reads none itself) and hear when init ends.
 */
public abstract class UnionCustomController {
    public String getDevAndroidId() {
        return "";
    }

    public String getDevSmid() {
        return "";
    }

    public String getDevOaid() {
        return "";
    }

    /**
     * Called by AdUnionTool after the config request ends. By default it only logs, and only in
     * debug mode.
     */
    public void onInitEnd(String msg) {
        BLogger.d("UAD_LOG", "init end: " + msg);
    }
}
