/* Stand-in for the GDT (Tencent) ad SDK, com.qq.e, which cannot be had here: the members the union SDK calls, serving through standin.adnet.StandInAd. */
package com.qq.e.ads.nativ;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MediaView extends FrameLayout {
    public MediaView(Context context) {
        super(context);
    }

    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
