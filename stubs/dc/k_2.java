// Stand-in for kotlinx.coroutines' lock-free list node (kotlinx.coroutines.internal.LockFreeLinkedListNode) under
// the renamed name dc.k_2, as the copied job node yb.g1_2 uses it: q updates the next pointer, s caches the
// node's "removed" marker (dc.s_2), f() reads next, a() corrects the node after a neighbour was removed.
// Plain: the list is singly linked here, so a() only skips removed successors.
package dc;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public class k_2 {
    public volatile Object _next = this;
    public volatile Object _removedRef = null;

    public static final AtomicReferenceFieldUpdater<k_2, Object> q =
            AtomicReferenceFieldUpdater.newUpdater(k_2.class, Object.class, "_next");
    public static final AtomicReferenceFieldUpdater<k_2, Object> s =
            AtomicReferenceFieldUpdater.newUpdater(k_2.class, Object.class, "_removedRef");

    /** next */
    public final Object f() {
        return _next;
    }

    /** correctPrev: unlinks removed successors; returns this node. */
    public final k_2 a() {
        // When this node is itself removed, its _next is an s_2 and this is still returned,
        // whereas kotlinx.coroutines' correctPrev gives null.
        while (true) {
            Object next = _next;
            if (!(next instanceof k_2)) {
                return this;
            }
            Object afterNext = ((k_2) next)._next;
            if (!(afterNext instanceof s_2)) {
                return this;
            }
            q.compareAndSet(this, next, ((s_2) afterNext).a);
        }
    }
}
