/* Stand-in for the Pangle (TT) ad SDK, com.bytedance.sdk.openadsdk, which cannot be had here: the members the union SDK calls, serving through standin.adnet.StandInAd. */
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.view.View;

import standin.adnet.StandInAd;

public class TTSplashAd {
    private final View view;
    private AdInteractionListener listener;

    TTSplashAd(Context context) {
        view = StandInAd.splashView(context, "tt", new StandInAd.SplashListener() {
            @Override
            public void onShow(View v) {
                // The type argument is always 0 in this stub, whereas the Pangle SDK passes the
                // splash ad's interaction type.
                listener.onAdShow(v, 0);
            }

            @Override
            public void onClick(View v) {
                listener.onAdClicked(v, 0);
            }

            @Override
            public void onSkip() {
                listener.onAdSkip();
            }

            @Override
            public void onTimeOver() {
                listener.onAdTimeOver();
            }
        });
    }

    public interface AdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onAdSkip();

        void onAdTimeOver();
    }

    public View getSplashView() {
        return view;
    }

    public void setSplashInteractionListener(AdInteractionListener listener) {
        this.listener = listener;
    }
}
