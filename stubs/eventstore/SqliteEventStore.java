// Stand-in for the data transport's SQLite event store (Google data transport is not served here): the row
// function type ResultCallbacks implements, and the count of dropped events per reason and log source that
// recordDropped keeps.
package eventstore;

import java.util.HashMap;
import java.util.Map;

import events.DroppedEvent;

public class SqliteEventStore {
    private final Map<String, Long> droppedCounts = new HashMap<>();

    /**
     * Counts in memory only, where the data transport's store writes them to SQLite.
     */
    public synchronized void recordDropped(long count, DroppedEvent.Reason reason, String logSource) {
        String key = logSource + "/" + reason;
        Long previous = droppedCounts.get(key);
        droppedCounts.put(key, (previous == null ? 0L : previous) + count);
    }

    public interface Function {
        Object apply(Object input);
    }
}
