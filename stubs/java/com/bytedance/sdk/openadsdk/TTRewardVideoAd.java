/* Stand-in for the Pangle (TT) ad SDK, com.bytedance.sdk.openadsdk, which cannot be had here: the members the union SDK calls, serving through standin.adnet.StandInAd. */
package com.bytedance.sdk.openadsdk;

import android.app.Activity;

import standin.adnet.StandInAd;

public class TTRewardVideoAd {
    private RewardAdInteractionListener listener;

    TTRewardVideoAd() {
    }

    public interface RewardAdInteractionListener {
        void onAdShow();

        void onAdClose();

        void onVideoComplete();

        void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName);
    }

    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        this.listener = listener;
    }

    /** 4 for an app-download ad; the stand-in's ads open a page (3). */
    public int getInteractionType() {
        return 3;
    }

    public void showRewardVideoAd(Activity activity) {
        StandInAd.playVideo(activity, "tt", new StandInAd.VideoListener() {
            @Override
            public void onShow() {
                listener.onAdShow();
            }

            @Override
            public void onComplete() {
                listener.onVideoComplete();
                // The reward is always amount 1 named "reward" and is verified as soon as playback
                // completes; Pangle passes the reward configured for the slot.
                listener.onRewardVerify(true, 1, "reward");
            }

            @Override
            public void onClose() {
                listener.onAdClose();
            }
        });
    }
}
