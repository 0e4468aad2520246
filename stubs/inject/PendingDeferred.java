// Stand-in for Firebase components' not-yet-available Deferred (Firebase is not served here): handlers wait in the
// owner's list (components.DeferredProvider.pendingHandlers), so this one does nothing itself.
package inject;

public final class PendingDeferred<T> implements Deferred<T> {
    @Override
    public void whenAvailable(DeferredHandler<T> handler) {
    }
}
