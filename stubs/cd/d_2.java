// Stand-in for Koin's Scope (org.koin.core.scope.Scope) under the renamed name cd.d_2: wraps the real scope, `s`;
// a(qualifier, type, parameters) is Scope.get(type, qualifier, parameters).
package cd;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class d_2 {
    public final Scope s;

    public d_2(Scope s) {
        this.s = s;
    }

    public final Object a(ad.b_2 qualifier, KClass<?> type, Function0<? extends ParametersHolder> parameters) {
        return s.get(type, qualifier == null ? null : qualifier.q, parameters);
    }
}
