/*
 * The contract of a draw video ad. The caller takes its view and details, calls render() and
 * startVideo(), and hears clicks, shows and the render outcome through one InteractionListener.
 */
package com.lannevel.adx.sdk;

import android.view.View;

/**
 * A draw (full-page, scrolling) video ad served by the ADX itself.
 */
public interface LiquidDrawVideoAd {
    View getView();

    String getId();

    String getTitle();

    double getDuration();

    void destroy();

    void startVideo();

    void render();

    void setInteractionListener(InteractionListener listener);

    /**
     * A render ends in either onRenderSuccess, which carries the size, or onRenderFail, which
     * carries a message and code.
     */
    interface InteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onRenderFail(View view, String msg, int code);

        void onRenderSuccess(View view, float width, float height);
    }
}
