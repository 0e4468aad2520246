// Stand-in for the data transport's synchronisation guard (Google data transport is not served here): the work it
// runs under its lock, which MultiCallback implements.
package synchronization;

public interface SyncGuard {
    interface CriticalSection<T> {
        T execute();
    }
}
