// Stand-in for Firebase components' Deferred.DeferredHandler (Firebase is not served here): told when a deferred
// dependency becomes available.
package inject;

public interface DeferredHandler<T> {
    void handle(Provider<T> provider);

    interface Provider<T> {
        T get();
    }
}
