/*
 * Gives the app a loaded banner's view, or an error code through its listener.
 */
package com.lannevel.union.sdk;

import android.view.View;

public interface UnionBannerAd {
    View getBannerView();

    interface UnionBannerAdListener {
        void onError(int code, String msg);

        void onLoad(UnionBannerAd ad);
    }
}
