/*
 * Declares a splash ad. The load listener gets the ad, an error or a timeout, and is asked whether
 * zoom-out is supported. The app then calls render with its container, and the interaction
 * listener reports show, click, skip and time-over.
 */
package com.lannevel.union.sdk;

import android.view.View;
import android.view.ViewGroup;

public interface UnionSplashAd {
    void setInteractionListener(InteractionListener listener);

    /** Puts the ad into the container; false if it could not be shown. */
    boolean render(ViewGroup container);

    interface UnionSplashAdListener {
        void onError(int code, String msg);

        void onTimeout();

        void onLoad(UnionSplashAd ad);

        boolean isSupportZoomOut();

        void onZoomOut();
    }

    interface InteractionListener {
        void onAdShow(View view);

        void onAdClick(View view);

        void onAdSkip();

        void onAdTimeOver();
    }
}
