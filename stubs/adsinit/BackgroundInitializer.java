// Stand-in for the Mobile Ads SDK's background-thread initialisation task under the renamed name
// adsinit.BackgroundInitializer.
package adsinit;

import android.content.Context;

import mobileads.MobileAdsCore;

public final class BackgroundInitializer implements Runnable {
    private final MobileAdsCore core;
    private final Context context;

    public BackgroundInitializer(MobileAdsCore core, Context context) {
        this.core = core;
        this.context = context;
    }

    @Override
    public void run() {
        core.initialize(context);
    }
}
