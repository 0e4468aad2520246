package yb

import bc.d_2
import dc.k_2
import dc.s_2

abstract class g1_2 : r_2(), m0_2, w0_2 {
    lateinit var job: h1_2

    final override fun g() {
        val currentJob = job
        while (true) {
            val state = currentJob.w()
            // Otherwise the state may hold a list of nodes. When e() gives no list, there is
            // nothing to unlink.
            if (state !is g1_2) {
                // only remove from active state
                if (state !is w0_2 || state.e() == null) return
                while (true) {
                    val n = f()
                    if (n is s_2) return // another remove() won
                    if (n === this) return // it is not in the list any longer
                    val next = n as k_2
                    var removedRef = k_2.s.get(next) as s_2?
                    if (removedRef == null) {
                        removedRef = s_2(next)
                        k_2.s.lazySet(next, removedRef) // cache next removed ref
                    }
                    // retry the swap only while our next pointer is still unchanged
                    while (true) {
                        if (k_2.q.compareAndSet(this, n, removedRef)) {
                            next.a()
                            return
                        }
                        if (k_2.q.get(this) !== n) break
                    }
                }
            }
            // The state holding a different single node means this one was already removed.
            if (state !== this) return // not our node -> nothing to do
            val empty = d_2.R
            while (true) {
                // The state holds only this node, so swap it for d_2.R. If another thread changed
                // the state first, re-read it and start over.
                if (h1_2.q.compareAndSet(currentJob, state, empty)) return // Done, node was removed successfully
                if (h1_2.q.get(currentJob) !== state) break
            }
        }
    }

    final override fun toString(): String {
        return "${javaClass.simpleName}@${b0_2.a(this)}[job@${b0_2.a(job)}]"
    }

    final override fun d(): Boolean = true

    final override fun e(): k1_2? = null
}
