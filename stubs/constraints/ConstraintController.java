// Stand-in for WorkManager's ConstraintController (its internals are carried in work.WorkConstraintsTracker
// under renamed types): the ids it constrains, its tracker, the tracker's current state and the callback.
package constraints;

import android.content.Context;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

import executor.TaskExecutor;

public abstract class ConstraintController<T> implements ConstraintTracker.Listener<T> {
    public interface Callback {
    }

    public final Set<String> matchingIds = new LinkedHashSet<>();
    public final ConstraintTracker<T> tracker;
    public T currentState;
    public Callback callback;

    protected ConstraintController(Context context, TaskExecutor taskExecutor) {
        this.tracker = new ConstraintTracker<>();
    }

    public abstract boolean isConstrained(T state);

    public void replace(Collection<String> workSpecIds) {
        matchingIds.clear();
        matchingIds.addAll(workSpecIds);
        if (matchingIds.isEmpty()) {
            tracker.removeListener(this);
        } else {
            tracker.addListener(this);
        }
    }

    public void updateCallback(Callback callback, T state) {
        // Only stores the state and ignores the callback; WorkManager's version also tells the
        // callback whether the matching ids' constraint is met.
        this.currentState = state;
    }

    @Override
    public void onConstraintChanged(T newValue) {
        currentState = newValue;
        updateCallback(callback, newValue);
    }
}
