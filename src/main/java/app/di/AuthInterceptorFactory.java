/*
 * Each invoke returns a new AuthHeaderInterceptor, and the arguments are used only for the
 * qb.j_2.f calls. NetworkModuleDefinition registers it under the Interceptor class.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class AuthInterceptorFactory extends Lambda implements Function2 {
    public static final AuthInterceptorFactory INSTANCE = new AuthInterceptorFactory();

    public AuthInterceptorFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object $this$single, Object it) {
        qb.j_2.f("$this$single", (cd.d_2) $this$single);
        qb.j_2.f("it", (zc.a_2) it);
        return new AuthHeaderInterceptor();
    }
}
