/*
 * Each invoke returns a new network.CallAdapterFactory, ignoring its arguments beyond qb.j_2.f.
 * NetworkModuleDefinition registers it, and RetrofitFactory puts the looked-up instance first
 * among its call adapter factories.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import network.CallAdapterFactory;

public final class CallAdapterFactoryProvider extends Lambda implements Function2 {
    public static final CallAdapterFactoryProvider INSTANCE = new CallAdapterFactoryProvider();

    public CallAdapterFactoryProvider() {
        super(2);
    }

    @Override
    public final Object invoke(Object $this$single, Object it) {
        qb.j_2.f("$this$single", (cd.d_2) $this$single);
        qb.j_2.f("it", (zc.a_2) it);
        return new CallAdapterFactory();
    }
}
