// Stand-in for the Mobile Ads SDK's executor initialisation task under the renamed name mobileads.ExecutorInitializer.
package mobileads;

import android.content.Context;

public final class ExecutorInitializer implements Runnable {
    private final MobileAdsCore core;
    private final Context context;

    public ExecutorInitializer(MobileAdsCore core, Context context) {
        this.core = core;
        this.context = context;
    }

    @Override
    public void run() {
        core.initialize(context);
    }
}
