// Stand-in for kotlinx.coroutines' default scheduler (kotlinx.coroutines.scheduling.DefaultScheduler, the type of
// Dispatchers.Default) under the renamed name ec.c_2: a dispatcher that hands every task on to Dispatchers.Default.
package ec;

import kotlinx.coroutines.Dispatchers;

public final class c_2 extends HandOnDispatcher {
    public static final c_2 INSTANCE = new c_2();

    private c_2() {
        super(Dispatchers.getDefault());
    }
}
