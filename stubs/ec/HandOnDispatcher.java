// Base of the renamed kotlinx.coroutines scheduler names ec.b_2 (IO) and ec.c_2 (Default): a dispatcher that
// hands every task on to the real kotlinx.coroutines dispatcher it is given.
package ec;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;

/**
 * A plain CoroutineDispatcher, without the executor or close of kotlinx.coroutines'
 * ExecutorCoroutineDispatcher-based schedulers.
 */
abstract class HandOnDispatcher extends CoroutineDispatcher {
    private final CoroutineDispatcher target;

    HandOnDispatcher(CoroutineDispatcher target) {
        this.target = target;
    }

    @Override
    public boolean isDispatchNeeded(CoroutineContext context) {
        return target.isDispatchNeeded(context);
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        target.dispatch(context, block);
    }

    @Override
    public void dispatchYield(CoroutineContext context, Runnable block) {
        target.dispatchYield(context, block);
    }

    @Override
    public String toString() {
        return target.toString();
    }
}
