// Replacement for WorkManager's SettableFuture under the renamed name b9.a_2: i(value) sets the result,
// k(other) makes this future follow another one; hands on to androidx.work's SettableFuture.
package b9;

import androidx.work.impl.utils.futures.SettableFuture;

public class a_2 {
    public final SettableFuture<Object> future = SettableFuture.create();

    public boolean i(Object value) {
        return future.set(value);
    }

    public boolean k(a_2 other) {
        return future.setFuture(other.future);
    }
}
