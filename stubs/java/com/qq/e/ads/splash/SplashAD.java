/* Stand-in for the GDT (Tencent) ad SDK, com.qq.e, which cannot be had here: the members the union SDK calls, serving through standin.adnet.StandInAd. */
package com.qq.e.ads.splash;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.qq.e.comm.util.AdError;

import standin.adnet.StandInAd;

public class SplashAD {
    private final String posId;
    private final SplashADListener listener;

    public interface SplashADListener {
        void onADLoaded(long expireTimestamp);

        void onADPresent();

        void onADClicked();

        /** millisUntilFinished 0: the countdown ran out. */
        void onADTick(long millisUntilFinished);

        void onADDismissed();

        void onNoAD(AdError error);
    }

    /**
     * fetchDelay is ignored here, unlike the GDT SDK, which uses it as the fetch timeout.
     */
    public SplashAD(Context context, String posId, SplashADListener listener, int fetchDelay) {
        this.posId = posId;
        this.listener = listener;
    }

    public void fetchAdOnly() {
        StandInAd.answer(() -> {
            if (StandInAd.hasFill("gdt")) {
                listener.onADLoaded(System.currentTimeMillis() + 30 * 60 * 1000);
            } else {
                listener.onNoAD(new AdError(StandInAd.NO_FILL_CODE, "no ad for " + posId));
            }
        });
    }

    public void showAd(ViewGroup container) {
        container.addView(StandInAd.splashView(container.getContext(), "gdt", new StandInAd.SplashListener() {
            @Override
            public void onShow(View view) {
                listener.onADPresent();
            }

            @Override
            public void onClick(View view) {
                listener.onADClicked();
            }

            @Override
            public void onSkip() {
                listener.onADDismissed();
            }

            @Override
            public void onTimeOver() {
                // Ticks only once, with 0, when the countdown ends, unlike the GDT SDK, which
                // ticks all through the countdown.
                listener.onADTick(0);
                listener.onADDismissed();
            }
        }));
    }
}
