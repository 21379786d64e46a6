/* Stand-in for the Kuaishou ad SDK, com.kwad.sdk.api, which cannot be had here: the members the union SDK calls, serving through standin.adnet.StandInAd. */
package com.kwad.sdk.api;

public interface KsFeedAd {
}
