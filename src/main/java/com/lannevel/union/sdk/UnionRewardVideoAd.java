/*
 * Declares a reward video ad. A load listener delivers it or an error, and showRewardVideoAd plays
 * it in an Activity. The interaction listener reports its life, and its onRewardVerify, unlike the
 * full-screen one, also carries a code.
 */
package com.lannevel.union.sdk;

import android.app.Activity;

public interface UnionRewardVideoAd {
    String source();

    String getCpm();

    String getId();

    boolean isClose();

    boolean isApp();

    void setUnionRewardAdInteractionListener(UnionRewardAdInteractionListener listener);

    void showRewardVideoAd(Activity activity);

    interface UnionRewardVideoAdListener {
        void onError(int code, String msg);

        void onLoad(UnionRewardVideoAd ad);
    }

    interface UnionRewardAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onVideoError();

        void onRewardVerify(boolean verify, int amount, int code, String name);

        void onSkippedVideo();

        void onWatchAgain();
    }
}
