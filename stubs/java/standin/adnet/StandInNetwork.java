/*
 * Stand-in for the SDK of an ad network that has no SDK in this build (the maker's SSP, SMB, and behind
 * com.elravo.adn.huichuan.api.NoahAds the Noah network): no ad service can be reached here, so a load is answered at
 * once with an ad (unless a test set "no fill" for the network in StandInAd) that plays through StandInAd.
 */
package standin.adnet;

import android.app.Activity;
import android.content.Context;
import android.view.View;

public final class StandInNetwork {
    private final String name;

    public StandInNetwork(String name) {
        this.name = name;
    }

    public interface LoadListener<T> {
        void onError(int code, String msg);

        void onLoad(T ad);
    }

    public interface RewardVideo {
        void show(Activity activity, StandInAd.VideoListener listener);
    }

    public interface Splash {
        View getView(Context context, StandInAd.SplashListener listener);
    }

    public void loadRewardVideo(String unitId, LoadListener<RewardVideo> listener) {
        load(unitId, listener, (activity, l) -> StandInAd.playVideo(activity, name, l));
    }

    public void loadSplash(String unitId, LoadListener<Splash> listener) {
        load(unitId, listener, (context, l) -> StandInAd.splashView(context, name, l));
    }

    /** Answers with the number of feed ads given. */
    public void loadFeed(String unitId, int count, LoadListener<Integer> listener) {
        load(unitId, listener, count);
    }

    private <T> void load(String unitId, LoadListener<T> listener, T ad) {
        StandInAd.answer(() -> {
            if (StandInAd.hasFill(name)) {
                listener.onLoad(ad);
            } else {
                listener.onError(StandInAd.NO_FILL_CODE, "no ad for " + unitId);
            }
        });
    }
}
