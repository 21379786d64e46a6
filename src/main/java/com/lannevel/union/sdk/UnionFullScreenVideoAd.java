/*
 * Declares a full-screen video ad that the app shows in an Activity. A load listener delivers the
 * ad or an error. An interaction listener reports show, click, close, completion, video errors,
 * reward checks, skip and watch-again.
 */
package com.lannevel.union.sdk;

import android.app.Activity;

public interface UnionFullScreenVideoAd {
    String source();

    String getCpm();

    String getId();

    boolean isClose();

    boolean isApp();

    void setUnionFullScreenAdInteractionListener(UnionFullScreenAdInteractionListener listener);

    void showFullScreenVideoAd(Activity activity);

    interface UnionFullScreenVideoAdListener {
        void onError(int code, String msg);

        void onLoad(UnionFullScreenVideoAd ad);
    }

    interface UnionFullScreenAdInteractionListener {
        void onAdVideoBarClick();

        void onAdShow();

        void onAdClose();

        void onVideoComplete();

        void onVideoError();

        void onRewardVerify(boolean verify, int amount, String name);

        void onSkippedVideo();

        void onWatchAgain();
    }
}
