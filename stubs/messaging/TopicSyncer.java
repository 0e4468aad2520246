// Stand-in for Firebase Messaging's topic synchroniser (the Firebase SDK is not served here): a queue of
// pending topic operations and whether a sync is scheduled, as MultiCallback reads them.
package messaging;

import java.util.ArrayDeque;

public class TopicSyncer {
    public final Store store = new Store();
    public boolean syncScheduled;

    /**
     * Only sets the flag; unlike Firebase, no sync runs.
     */
    public synchronized void syncWithDelay(long delay) {
        syncScheduled = true;
    }

    public static class Store {
        private final ArrayDeque<String> operations = new ArrayDeque<>();

        public synchronized String peekNext() {
            return operations.peek();
        }
    }
}
