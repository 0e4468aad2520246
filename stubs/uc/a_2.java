// Stand-in for Koin's BeanDefinition (org.koin.core.definition.BeanDefinition) under the renamed name uc.a_2:
// built from (scope qualifier, primary type, definition, kind) as the app's module definitions write it, it
// holds the real BeanDefinition, `d`. Kind 1 is Kind.Singleton, 2 is Kind.Factory. The definition is the app's
// Function2 taking the scope as cd.d_2 and the parameters as zc.a_2.
package uc;

import java.util.Collections;

import kotlin.reflect.KClass;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class a_2<T> {
    public final BeanDefinition<T> d;

    @SuppressWarnings("unchecked")
    public a_2(ad.b_2 scopeQualifier, KClass<T> primaryType, kotlin.jvm.functions.Function2 definition, int kind) {
        kotlin.jvm.functions.Function2<Scope, ParametersHolder, T> body =
                (scope, parameters) -> (T) definition.invoke(new cd.d_2(scope), new zc.a_2(parameters));
        // The qualifier is always null and secondary types empty; any kind but 1 becomes
        // Kind.Factory, so Koin's Kind.Scoped never occurs here.
        this.d = new BeanDefinition<>(scopeQualifier.q, primaryType, null, body,
                kind == 1 ? Kind.Singleton : Kind.Factory, Collections.emptyList());
    }
}
