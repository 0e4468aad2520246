// Stand-in for the Mobile Ads SDK's initialisation listener under the renamed name mobileads.InitializationListener:
// on completion it marks the core initialised.
package mobileads;

public final class InitializationListener {
    private final MobileAdsCore core;

    public InitializationListener(MobileAdsCore core) {
        this.core = core;
    }

    public void onInitializationComplete() {
        synchronized (core.lock) {
            core.initializing = false;
            core.initialized = true;
        }
    }
}
