/* Stand-in for the Kuaishou ad SDK, com.kwad.sdk.api, which cannot be had here: the members the union SDK calls, serving through standin.adnet.StandInAd. */
package com.kwad.sdk.api;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import standin.adnet.StandInAd;

public class KsLoadManager {
    KsLoadManager() {
    }

    public interface RewardVideoAdListener {
        void onError(int code, String msg);

        void onRewardVideoAdLoad(List<KsRewardVideoAd> ads);
    }

    public interface SplashScreenAdListener {
        void onError(int code, String msg);

        void onSplashScreenAdLoad(KsSplashScreenAd ad);
    }

    public interface FeedAdListener {
        void onError(int code, String msg);

        void onFeedAdLoad(List<KsFeedAd> ads);
    }

    public void loadRewardVideoAd(KsScene scene, RewardVideoAdListener listener) {
        // Whether an ad fills is decided locally by StandInAd.hasFill("ks"), and a no-fill gives
        // StandInAd.NO_FILL_CODE; the Kuaishou SDK asks its own ad servers.
        StandInAd.answer(() -> {
            if (StandInAd.hasFill("ks")) {
                listener.onRewardVideoAdLoad(Collections.singletonList(new KsRewardVideoAd()));
            } else {
                listener.onError(StandInAd.NO_FILL_CODE, "no ad for " + scene.getPosId());
            }
        });
    }

    public void loadSplashScreenAd(KsScene scene, SplashScreenAdListener listener) {
        StandInAd.answer(() -> {
            if (StandInAd.hasFill("ks")) {
                listener.onSplashScreenAdLoad(new KsSplashScreenAd());
            } else {
                listener.onError(StandInAd.NO_FILL_CODE, "no ad for " + scene.getPosId());
            }
        });
    }

    public void loadConfigFeedAd(KsScene scene, FeedAdListener listener) {
        StandInAd.answer(() -> {
            if (StandInAd.hasFill("ks")) {
                List<KsFeedAd> ads = new ArrayList<>();
                for (int i = 0; i < scene.getAdNum(); i++) {
                    ads.add(new KsFeedAd() {
                    });
                }
                listener.onFeedAdLoad(ads);
            } else {
                listener.onError(StandInAd.NO_FILL_CODE, "no ad for " + scene.getPosId());
            }
        });
    }
}
