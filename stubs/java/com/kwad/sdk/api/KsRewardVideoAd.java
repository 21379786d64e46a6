/* Stand-in for the Kuaishou ad SDK, com.kwad.sdk.api, which cannot be had here: the members the union SDK calls, serving through standin.adnet.StandInAd. */
package com.kwad.sdk.api;

import android.app.Activity;

import standin.adnet.StandInAd;

/**
 * Plays its video through StandInAd; on completion it reports play end and then the reward at
 * once.
 */
public class KsRewardVideoAd {
    private RewardAdInteractionListener listener;

    KsRewardVideoAd() {
    }

    public interface RewardAdInteractionListener {
        void onVideoPlayStart();

        void onVideoPlayEnd();

        void onRewardVerify();

        void onPageDismiss();
    }

    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        this.listener = listener;
    }

    public void showRewardVideoAd(Activity activity) {
        StandInAd.playVideo(activity, "ks", new StandInAd.VideoListener() {
            @Override
            public void onShow() {
                listener.onVideoPlayStart();
            }

            @Override
            public void onComplete() {
                listener.onVideoPlayEnd();
                listener.onRewardVerify();
            }

            @Override
            public void onClose() {
                listener.onPageDismiss();
            }
        });
    }
}
