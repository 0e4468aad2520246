package adcache;

import appstate.AdState;

/** Another name for the shared ad state: AdHolder.rewardedAd is AdState.rewardedAd. */
public final class AdHolder extends AdState {
    private AdHolder() {
    }
}
