/*
 * Its mutable public fields are shared by the caller and the loaders. LoaderSupport sends a loaded
 * ad to the waterfall when one is set, else to loadListener. Failures the waterfall does not
 * absorb go to adListener.
 */
package com.lannevel.union.sdk.listener;

import com.lannevel.union.sdk.UnionRewardVideoAd;
import com.lannevel.union.sdk.waterfall.WaterfallCallback;

/**
 * One reward-video request as the loaders see it: whom to tell, and the waterfall to fall back on.
 */
public class RewardVideoListenerHolder {
    public UnionRewardVideoAd.UnionRewardVideoAdListener adListener;
    public UnionRewardVideoAd.UnionRewardVideoAdListener loadListener;
    /** The network that failed before the current backup load. */
    public String failedSdk;
    public WaterfallCallback waterfall;
}
