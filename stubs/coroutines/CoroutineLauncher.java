// Stand-in for kotlinx.coroutines' launch builder (BuildersKt.launch / launch$default) under the name
// coroutines.CoroutineLauncher: launches the block in the scope through the real kotlinx.coroutines.
package coroutines;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

public final class CoroutineLauncher {
    private CoroutineLauncher() {
    }

    /** launch$default(scope, context, block, mask) */
    @SuppressWarnings("rawtypes")
    public static Job launch(CoroutineScope scope, CoroutineContext context, Function2 block, int mask) {
        return t6.a_2.l(scope, context, block, mask);
    }

    @SuppressWarnings("rawtypes")
    public static Job launch$default(CoroutineScope scope, CoroutineContext context, Function2 block, int mask) {
        return t6.a_2.l(scope, context, block, mask);
    }
}
