package cache;

import appstate.AdState;

/** Another name for the shared ad state: AdCache.appOpenAd is AdState.appOpenAd. */
public final class AdCache extends AdState {
    private AdCache() {
    }
}
