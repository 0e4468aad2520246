// Stand-in for the Mobile Ads SDK's executors under the renamed name i20: a = a background thread, b = a pool.
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class i20 {
    public static final Executor a = Executors.newSingleThreadExecutor();
    public static final Executor b = Executors.newCachedThreadPool();

    private i20() {
    }
}
