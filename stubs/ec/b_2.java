// Stand-in for kotlinx.coroutines' IO scheduler (kotlinx.coroutines.scheduling.DefaultIoScheduler, the type of
// Dispatchers.IO) under the renamed name ec.b_2: a dispatcher that hands every task on to Dispatchers.IO.
package ec;

import kotlinx.coroutines.Dispatchers;

public final class b_2 extends HandOnDispatcher {
    public static final b_2 INSTANCE = new b_2();

    private b_2() {
        super(Dispatchers.getIO());
    }
}
