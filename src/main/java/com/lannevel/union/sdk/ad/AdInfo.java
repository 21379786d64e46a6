/*
 * A plain holder of public fields with no checks of its own. AdDownloadReporter reads its slot id,
 * source, ad id and app name.
 */
package com.lannevel.union.sdk.ad;

/**
 * What the SDK knows of one loaded ad, for its reports and its draw-video views.
 */
public class AdInfo {
    public long slotId;
    public String source;
    public String adId;
    public String title;
    public String appName;
    public String iconUrl;
    public String cpm;
    public String wfSort;
    public int proType;
    /** Video length in ms. */
    public double duration;
    /** How long the ad may be shown after loading, in ms; 0 or less means the default. */
    public long validDuration;
    /** The network's own ad object. */
    public Object rawAd;
}
