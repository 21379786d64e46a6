package com.lannevel.union.sdk.loader;

import com.lannevel.union.sdk.UnionAdSlot;
import com.lannevel.union.sdk.UnionSplashAd;
import com.lannevel.union.sdk.waterfall.WaterfallCallback;

/**
 * Loads through SMB. This build bundles no SMB adapter, so each load fails over to the
 * waterfall's next entry.
 */
public final class SmbAdLoader {
    private SmbAdLoader() {
    }

    public static void loadSplash(UnionAdSlot slot, UnionSplashAd.UnionSplashAdListener listener,
                                  WaterfallCallback cb, String adTraceId, long timeoutMillis, boolean fallbackEnabled) {
        LoaderSupport.noAdapter("smb", cb, adTraceId,
                () -> listener.onError(LoaderSupport.ERROR_NO_ADAPTER, "no smb adapter"));
    }
}
