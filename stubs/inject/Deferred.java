// Stand-in for Firebase components' Deferred (Firebase is not served here): a dependency that may become
// available later.
package inject;

public interface Deferred<T> {
    void whenAvailable(DeferredHandler<T> handler);
}
