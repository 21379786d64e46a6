/* Stand-in for the GDT (Tencent) ad SDK, com.qq.e, which cannot be had here: the members the union SDK calls, serving through standin.adnet.StandInAd. */
package com.qq.e.ads.banner2;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import com.qq.e.comm.util.AdError;

import standin.adnet.StandInAd;

/**
 * loadAD answers via StandInAd.answer: a gdt fill swaps in a new StandInAd banner, ignoring its
 * events, then calls onADReceive; no fill gives onNoAD with NO_FILL_CODE.
 */
public class UnifiedBannerView extends FrameLayout {
    private final String posId;
    private final UnifiedBannerADListener listener;

    public interface UnifiedBannerADListener {
        void onADReceive();

        void onNoAD(AdError error);
    }

    public UnifiedBannerView(Activity activity, String posId, UnifiedBannerADListener listener) {
        super(activity);
        this.posId = posId;
        this.listener = listener;
    }

    public void loadAD() {
        StandInAd.answer(() -> {
            if (StandInAd.hasFill("gdt")) {
                removeAllViews();
                addView(StandInAd.bannerView(getContext(), "gdt", new StandInAd.SplashListener() {
                    @Override
                    public void onShow(View view) {
                    }

                    @Override
                    public void onClick(View view) {
                    }

                    @Override
                    public void onSkip() {
                    }

                    @Override
                    public void onTimeOver() {
                    }
                }));
                listener.onADReceive();
            } else {
                listener.onNoAD(new AdError(StandInAd.NO_FILL_CODE, "no ad for " + posId));
            }
        });
    }
}
