/*
 * Sends splash requests to the SMB network by the slot's unit id, and a LoaderSupport adapter
 * takes the outcome to the listener and the waterfall callback.
 */
package com.lannevel.union.sdk.loader;

import com.lannevel.union.sdk.UnionAdSlot;
import com.lannevel.union.sdk.UnionSplashAd;
import com.lannevel.union.sdk.waterfall.WaterfallCallback;

import standin.adnet.StandInNetwork;

/**
 * Loads through SMB, which this build reaches through its stand-in network.
 */
public final class SmbAdLoader {
    /**
     * One shared network object, created when the class loads and used by every call.
     */
    private static final StandInNetwork SMB = new StandInNetwork("smb");

    private SmbAdLoader() {
    }

    public static void loadSplash(UnionAdSlot slot, UnionSplashAd.UnionSplashAdListener listener,
                                  WaterfallCallback cb, String adTraceId, long timeoutMillis, boolean fallbackEnabled) {
        SMB.loadSplash(slot.getUnitId(), LoaderSupport.splashLoad(listener, cb, adTraceId));
    }
}
