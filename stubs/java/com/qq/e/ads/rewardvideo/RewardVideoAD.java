/* Stand-in for the GDT (Tencent) ad SDK, com.qq.e, which cannot be had here: the members the union SDK calls, serving through standin.adnet.StandInAd. */
package com.qq.e.ads.rewardvideo;

import android.app.Activity;
import android.content.Context;

import com.qq.e.comm.util.AdError;

import java.util.HashMap;
import java.util.Map;

import standin.adnet.StandInAd;

/**
 * Ignores the context; loadAD reports load or a NO_FILL_CODE error, and on completion showAD
 * rewards at once with transId set to posId plus the current milliseconds.
 */
public class RewardVideoAD {
    private final String posId;
    private final RewardVideoADListener listener;

    public interface RewardVideoADListener {
        void onADLoad();

        void onADShow();

        void onVideoComplete();

        void onReward(Map<String, Object> map);

        void onADClose();

        void onError(AdError error);
    }

    public RewardVideoAD(Context context, String posId, RewardVideoADListener listener) {
        this.posId = posId;
        this.listener = listener;
    }

    public void loadAD() {
        StandInAd.answer(() -> {
            if (StandInAd.hasFill("gdt")) {
                listener.onADLoad();
            } else {
                listener.onError(new AdError(StandInAd.NO_FILL_CODE, "no ad for " + posId));
            }
        });
    }

    public void showAD(Activity activity) {
        StandInAd.playVideo(activity, "gdt", new StandInAd.VideoListener() {
            @Override
            public void onShow() {
                listener.onADShow();
            }

            @Override
            public void onComplete() {
                listener.onVideoComplete();
                Map<String, Object> reward = new HashMap<>();
                reward.put("transId", posId + System.currentTimeMillis());
                listener.onReward(reward);
            }

            @Override
            public void onClose() {
                listener.onADClose();
            }
        });
    }
}
