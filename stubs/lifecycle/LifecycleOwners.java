// Stand-in for androidx.lifecycle's lifecycleScope extension (LifecycleOwnerKt.getLifecycleScope) under the name
// lifecycle.LifecycleOwners.
package lifecycle;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

public final class LifecycleOwners {
    private LifecycleOwners() {
    }

    public static LifecycleCoroutineScope getLifecycleScope(LifecycleOwner owner) {
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }
}
