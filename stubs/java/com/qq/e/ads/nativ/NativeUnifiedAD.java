/* Stand-in for the GDT (Tencent) ad SDK, com.qq.e, which cannot be had here: the members the union SDK calls, serving through standin.adnet.StandInAd. */
package com.qq.e.ads.nativ;

import android.content.Context;

import com.qq.e.comm.util.AdError;

import java.util.ArrayList;
import java.util.List;

import standin.adnet.StandInAd;

public class NativeUnifiedAD {
    private final String posId;
    private final NativeADUnifiedListener listener;

    public interface NativeADUnifiedListener {
        void onADLoaded(List<NativeUnifiedADData> ads);

        void onNoAD(AdError error);
    }

    public NativeUnifiedAD(Context context, String posId, NativeADUnifiedListener listener) {
        this.posId = posId;
        this.listener = listener;
    }

    public void loadData(int count) {
        StandInAd.answer(() -> {
            if (StandInAd.hasFill("gdt")) {
                List<NativeUnifiedADData> ads = new ArrayList<>();
                for (int i = 0; i < count; i++) {
                    // Every fill gives exactly count ads, unlike the GDT SDK, which may return
                    // fewer than asked for.
                    ads.add(new NativeUnifiedADData("gdt 广告 " + (i + 1)));
                }
                listener.onADLoaded(ads);
            } else {
                listener.onNoAD(new AdError(StandInAd.NO_FILL_CODE, "no ad for " + posId));
            }
        });
    }
}
