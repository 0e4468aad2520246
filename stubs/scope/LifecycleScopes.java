// Stand-in for androidx.lifecycle's lifecycleScope extension (LifecycleOwnerKt.getLifecycleScope) under the name
// scope.LifecycleScopes. The caller stores the scope as LifecycleCoroutineScopeImpl, the class the real
// extension creates.
package scope;

import androidx.lifecycle.LifecycleCoroutineScopeImpl;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

public final class LifecycleScopes {
    private LifecycleScopes() {
    }

    public static LifecycleCoroutineScopeImpl lifecycleScope(LifecycleOwner owner) {
        return (LifecycleCoroutineScopeImpl) LifecycleOwnerKt.getLifecycleScope(owner);
    }
}
