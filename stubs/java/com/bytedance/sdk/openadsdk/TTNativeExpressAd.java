/* Stand-in for the Pangle (TT) ad SDK, com.bytedance.sdk.openadsdk, which cannot be had here: the members the union SDK calls, serving through standin.adnet.StandInAd. */
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.view.View;

import standin.adnet.StandInAd;

public class TTNativeExpressAd {
    private final Context context;
    private View view;
    private ExpressAdInteractionListener listener;

    TTNativeExpressAd(Context context) {
        this.context = context;
    }

    public interface ExpressAdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onRenderFail(View view, String msg, int code);

        void onRenderSuccess(View view, float width, float height);
    }

    public interface ExpressVideoAdListener {
        void onVideoAdStartPlay();

        void onVideoAdPaused();

        void onVideoAdContinuePlay();

        void onVideoAdComplete();

        void onClickRetry();

        void onVideoLoad();

        void onVideoError(int errorCode, int extraCode);

        void onProgressUpdate(long current, long duration);
    }

    public void setCanInterruptVideoPlay(boolean canInterrupt) {
    }

    public void setExpressInteractionListener(ExpressAdInteractionListener listener) {
        this.listener = listener;
    }

    /** The stand-in's express ads are pictures: no video events come. */
    public void setVideoAdListener(ExpressVideoAdListener listener) {
    }

    public int getInteractionType() {
        return 3;
    }

    /**
     * The listener is dropped; Pangle reports download progress to it for app-download ads, which
     * this stub never serves.
     */
    public void setDownloadListener(TTAppDownloadListener listener) {
    }

    /** Builds the ad's view and reports it rendered; it reports its show once on screen. */
    public void render() {
        view = StandInAd.bannerView(context, "tt", new StandInAd.SplashListener() {
            @Override
            public void onShow(View v) {
                if (listener != null) {
                    listener.onAdShow(v, 0);
                }
            }

            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onAdClicked(v, 0);
                }
            }

            @Override
            public void onSkip() {
            }

            @Override
            public void onTimeOver() {
            }
        });
        // The render result comes at once, before render returns, with width and height 0, whereas
        // Pangle renders in the background and reports the view's real size.
        if (listener != null) {
            listener.onRenderSuccess(view, 0, 0);
        }
    }

    public View getExpressAdView() {
        return view;
    }

    public void destroy() {
        view = null;
    }
}
