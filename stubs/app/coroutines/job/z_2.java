// Stand-in for kotlinx.coroutines' CoroutineScope(context) factory (CoroutineScopeKt) under the renamed name app.coroutines.job.z_2.
package app.coroutines.job;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

public final class z_2 {
    private z_2() {
    }

    /** CoroutineScope(context) */
    public static CoroutineScope a(CoroutineContext context) {
        return CoroutineScopeKt.CoroutineScope(context);
    }
}
