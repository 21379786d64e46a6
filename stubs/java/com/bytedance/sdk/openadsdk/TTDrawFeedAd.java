/* Stand-in for the Pangle (TT) ad SDK, com.bytedance.sdk.openadsdk, which cannot be had here: the members the union SDK calls, serving through standin.adnet.StandInAd. */
package com.bytedance.sdk.openadsdk;

import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public interface TTDrawFeedAd extends TTFeedAd {
    void setCanInterruptVideoPlay(boolean canInterrupt);

    View getAdView();

    TTImage getVideoCoverImage();

    TTImage getIcon();

    Bitmap getAdLogo();

    String getTitle();

    String getDescription();

    String getButtonText();

    int getInteractionType();

    double getVideoDuration();

    void registerViewForInteraction(ViewGroup container, List<View> clickViews, List<View> creativeViews,
                                    TTNativeAd.AdInteractionListener listener);

    void setVideoAdListener(TTFeedAd.VideoAdListener listener);

    void setDownloadListener(TTAppDownloadListener listener);

    void destroy();
}
