/* Stand-in for the GDT (Tencent) ad SDK, com.qq.e, which cannot be had here: the members the union SDK calls, serving through standin.adnet.StandInAd. */
package com.qq.e.ads.nativ;

import com.qq.e.comm.util.AdError;

public interface NativeADEventListener {
    void onADExposed();

    void onADStatusChanged();

    void onADClicked();

    void onADError(AdError error);
}
