// Stand-in for the private state of WorkManager's ConstraintTrackingWorker that app.work.ConstraintRunnable
// reaches (the real worker keeps it private): w the lock, x whether constraints are unmet, y the future that
// receives the result.
package workers;

import b9.a_2;

public class ConstraintTrackingWorker {
    public final Object w = new Object();
    public volatile boolean x;
    public final a_2 y = new a_2();
}
