/* Stand-in for the Noah (Huichuan) ad network SDK, com.elravo.adn.huichuan, which cannot be had here: the loads the union SDK's NoahAdLoader calls, serving through standin.adnet.StandInNetwork. */
package com.elravo.adn.huichuan.api;

import standin.adnet.StandInNetwork;

public final class NoahAds {
    private static final StandInNetwork NETWORK = new StandInNetwork("noah");

    private NoahAds() {
    }

    public static void loadSplash(AdSlotParams params, StandInNetwork.LoadListener<StandInNetwork.Splash> listener) {
        NETWORK.loadSplash(params.getSlotKey(), listener);
    }

    public static void loadFeed(AdSlotParams params, int count, StandInNetwork.LoadListener<Integer> listener) {
        NETWORK.loadFeed(params.getSlotKey(), count, listener);
    }
}
