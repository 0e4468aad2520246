// Stand-in for kotlinx.coroutines' JobSupport state holder under the renamed name yb.h1_2, as the copied job node
// yb.g1_2 uses it: w() reads the state, q updates it. A new job starts in bc.d_2.R (empty and active).
package yb;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public class h1_2 {
    public volatile Object _state = bc.d_2.R;

    public static final AtomicReferenceFieldUpdater<h1_2, Object> q =
            AtomicReferenceFieldUpdater.newUpdater(h1_2.class, Object.class, "_state");

    /** state */
    public final Object w() {
        return _state;
    }
}
