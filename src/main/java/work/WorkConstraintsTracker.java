/*
 * Watches seven constraint controllers for battery, storage and network state, for a set of work
 * ids, and reports which ids none of them block. resetConstraints passes the ids to each
 * controller's replace and registers this tracker as their callback. checkAndNotify filters ids
 * through isConstrained and hands the ones that pass to WorkConstraintsCallback. clearTasks
 * empties the controllers and detaches them from their trackers. One lock serialises these
 * operations, including the callback call.
 */
package work;

import android.content.Context;

import androidx.work.Logger;

import java.util.ArrayList;
import java.util.Collection;

import constraints.BatteryChargingController;
import constraints.BatteryNotLowController;
import constraints.ConstraintController;
import constraints.NetworkConnectedController;
import constraints.NetworkMeteredController;
import constraints.NetworkNotRoamingController;
import constraints.NetworkUnmeteredController;
import constraints.StorageNotLowController;
import executor.TaskExecutor;

public final class WorkConstraintsTracker implements ConstraintController.Callback {


    public final static String TAG = Logger.tagWithPrefix("WorkConstraintsTracker");


    public final Object lock;


    public final WorkConstraintsCallback callback;

    public final ConstraintController<?>[] trackers;


    public WorkConstraintsTracker(Context application, TaskExecutor taskExecutor, WorkConstraintsCallback callback) {

        // The controllers receive the application context rather than the context passed in.
        final Context context = application.getApplicationContext();

        this.callback = callback;
        this.trackers = new ConstraintController[]{new BatteryChargingController(context, taskExecutor), new BatteryNotLowController(context, taskExecutor), new StorageNotLowController(context, taskExecutor), new NetworkConnectedController(context, taskExecutor), new NetworkUnmeteredController(context, taskExecutor), new NetworkNotRoamingController(context, taskExecutor), new NetworkMeteredController(context, taskExecutor),};

        this.lock = new Object();
    }

    public final void checkAndNotify(ArrayList<String> keys) {
        synchronized (this.lock) {
            ArrayList<String> passedKeys = new ArrayList<>();

            for (String key : keys) {
                // Only ids that pass are collected, and the callback runs even when that list is
                // empty.
                if (this.isConstrained(key)) {
                    Logger.get().debug(TAG, String.format("Constraints met for %s", key));
                    passedKeys.add(key);
                }
            }

            final WorkConstraintsCallback callback = this.callback;
            if (callback != null) {
                callback.onConstraintsMet(passedKeys);
            }
        }
    }

    public final void clearTasks() {

        synchronized (this.lock) {

            for (ConstraintController tracker : this.trackers) {

                // Controllers with no ids are left untouched; the rest are emptied and removed as
                // listeners of their tracker.
                if (!tracker.matchingIds.isEmpty()) {

                    tracker.matchingIds.clear();

                    tracker.tracker.removeListener(tracker);
                }
            }
        }
    }

    // True when no controller currently blocks the given work id.
    public final boolean isConstrained(String key) {
        synchronized (this.lock) {

            for (ConstraintController tracker : this.trackers) {

                final Object state = tracker.currentState;

                // A controller with no state yet never blocks; otherwise it blocks only ids it
                // holds. Example: if the metered-network controller reports constrained and holds
                // id x, x returns false while an id it does not hold returns true.
                if (state != null && tracker.isConstrained(state) && tracker.matchingIds.contains(key)) {
                    Logger.get().debug(TAG, String.format("Work %s constrained by %s", key, tracker.getClass().getSimpleName()));
                    return false;
                }
            }

            return true;
        }
    }

    public final void resetConstraints(Collection<String> workSpecs) {
        synchronized (this.lock) {

            // Every callback is detached before any ids are replaced, and reattached only after
            // every controller holds the new ids.
            for (ConstraintController tracker : trackers) {

                if (tracker.callback != null) {
                    tracker.callback = null;
                    tracker.updateCallback(null, tracker.currentState);
                }
            }


            for (ConstraintController<?> tracker : trackers) {

                tracker.replace(workSpecs);
            }


            for (ConstraintController tracker : trackers) {
                if (tracker.callback != this) {
                    tracker.callback = this;
                    tracker.updateCallback(this, tracker.currentState);
                }
            }
        }
    }
}
