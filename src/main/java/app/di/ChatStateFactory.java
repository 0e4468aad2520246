/*
 * Allocates a fresh AdmobNativeAd on each invoke, ignoring its arguments beyond qb.j_2.f. Its
 * receiver parameter is named $this$factory, and its definition is wrapped in wc.a_2, not wc.d_2.
 */
package app.di;

import ads.AdmobNativeAd;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Builds a new AdmobNativeAd; AppOpenAdModuleDefinition registers it with kind 2.
 */
public final class ChatStateFactory extends Lambda implements Function2 {
    public static final ChatStateFactory INSTANCE = new ChatStateFactory();

    public ChatStateFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object $this$factory, Object it) {
        qb.j_2.f("$this$factory", (cd.d_2) $this$factory);
        qb.j_2.f("it", (zc.a_2) it);
        return new AdmobNativeAd();
    }
}
