// Stand-in for Firebase components' OptionalProvider (Firebase is not served here): the current delegate and the
// handlers waiting while it is still pending.
package components;

import java.util.ArrayList;
import java.util.List;

import inject.Deferred;
import inject.DeferredHandler;
import inject.PendingDeferred;

public final class DeferredProvider<T> {
    public Deferred<T> delegate = new PendingDeferred<>();
    public final List<DeferredHandler<T>> pendingHandlers = new ArrayList<>();
}
