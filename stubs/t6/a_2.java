// Stand-in for kotlinx.coroutines' launch builder (BuildersKt.launch$default) under the renamed name t6.a_2:
// l(scope, context, block, defaultsMask) launches block in scope through the real kotlinx.coroutines.
package t6;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class a_2 {
    private a_2() {
    }

    /** launch$default(scope, context, block, mask): bit 1 of mask = default context. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Job l(CoroutineScope scope, CoroutineContext context, Function2 block, int mask) {
        CoroutineContext used = ((mask & 1) != 0 || context == null) ? EmptyCoroutineContext.INSTANCE : context;
        // There is no start argument, so every launch uses CoroutineStart.DEFAULT.
        return BuildersKt.launch(scope, used, CoroutineStart.DEFAULT, block);
    }
}
