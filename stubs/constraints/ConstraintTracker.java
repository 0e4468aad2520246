// Stand-in for WorkManager's ConstraintTracker: the listeners told when a constraint's state changes.
package constraints;

import java.util.LinkedHashSet;
import java.util.Set;

public class ConstraintTracker<T> {
    public interface Listener<T> {
        void onConstraintChanged(T newValue);
    }

    private final Set<Listener<T>> listeners = new LinkedHashSet<>();

    /**
     * Only stores the listener, unlike WorkManager's, which also starts tracking.
     */
    public void addListener(Listener<T> listener) {
        listeners.add(listener);
    }

    public void removeListener(Listener<T> listener) {
        listeners.remove(listener);
    }
}
