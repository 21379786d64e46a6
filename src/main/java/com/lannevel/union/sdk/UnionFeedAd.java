/*
 * Declares a feed ad that exposes only its source network; a successful load delivers a whole list
 * at once.
 */
package com.lannevel.union.sdk;

import java.util.List;

public interface UnionFeedAd {
    /** The network the ad came from ("tt", "gdt", "ks", "ssp", "noah"). */
    String source();

    interface UnionFeedAdListener {
        void onError(int code, String msg);

        void onLoad(List<UnionFeedAd> ads);
    }
}
