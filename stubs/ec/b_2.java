// Stand-in for kotlinx.coroutines' IO scheduler (kotlinx.coroutines.scheduling.DefaultIoScheduler, the type of
// Dispatchers.IO) under the renamed name ec.b_2: a dispatcher that hands every task on to Dispatchers.IO.
package ec;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class b_2 extends CoroutineDispatcher {
    public static final b_2 INSTANCE = new b_2();

    private b_2() {
    }

    @Override
    public boolean isDispatchNeeded(CoroutineContext context) {
        return Dispatchers.getIO().isDispatchNeeded(context);
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        Dispatchers.getIO().dispatch(context, block);
    }

    @Override
    public void dispatchYield(CoroutineContext context, Runnable block) {
        Dispatchers.getIO().dispatchYield(context, block);
    }

    @Override
    public String toString() {
        return Dispatchers.getIO().toString();
    }
}
