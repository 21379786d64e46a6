/* Stand-in for the Kuaishou ad SDK, com.kwad.sdk.api, which cannot be had here: the members the union SDK calls, serving through standin.adnet.StandInAd. */
package com.kwad.sdk.api;

import android.content.Context;
import android.view.View;

import standin.adnet.StandInAd;

/**
 * Builds its view through StandInAd, mapping show, click, skip and the timer running out onto the
 * four listener callbacks.
 */
public class KsSplashScreenAd {
    KsSplashScreenAd() {
    }

    public interface SplashScreenAdInteractionListener {
        void onAdClicked();

        void onAdShowStart();

        void onAdShowEnd();

        void onSkippedAd();
    }

    public View getView(Context context, SplashScreenAdInteractionListener listener) {
        return StandInAd.splashView(context, "ks", new StandInAd.SplashListener() {
            @Override
            public void onShow(View view) {
                listener.onAdShowStart();
            }

            @Override
            public void onClick(View view) {
                listener.onAdClicked();
            }

            @Override
            public void onSkip() {
                listener.onSkippedAd();
            }

            @Override
            public void onTimeOver() {
                listener.onAdShowEnd();
            }
        });
    }
}
