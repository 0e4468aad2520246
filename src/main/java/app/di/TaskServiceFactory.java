/*
 * Returns a new RewardedAdManager on each invoke, with no lookups through its arguments.
 * AppOpenAdModuleDefinition registers it under RewardedAdManager in a wc.d_2 with kind 1.
 */
package app.di;

import ads.RewardedAdManager;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class TaskServiceFactory extends Lambda implements Function2 {
    public static final TaskServiceFactory INSTANCE = new TaskServiceFactory();

    public TaskServiceFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object $this$single, Object it) {
        qb.j_2.f("$this$single", (cd.d_2) $this$single);
        qb.j_2.f("it", (zc.a_2) it);
        return new RewardedAdManager();
    }
}
