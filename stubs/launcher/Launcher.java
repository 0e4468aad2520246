// Stand-in for kotlinx.coroutines' launch builder (BuildersKt.launch$default) under the name launcher.Launcher.
package launcher;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

public final class Launcher {
    private Launcher() {
    }

    /** launch$default(scope, context, block, mask) */
    @SuppressWarnings("rawtypes")
    public static Job launch(CoroutineScope scope, CoroutineContext context, Function2 block, int mask) {
        return t6.a_2.l(scope, context, block, mask);
    }
}
