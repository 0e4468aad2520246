/*
 * While holding the lock on worker.w, settles worker.y. If worker.x is true it passes a new
 * ListenableWorker.Result.Retry to y.i; otherwise it passes the stored completer to y.k. Because
 * both steps run under w, the read of x and the call on y cannot interleave with other code that
 * synchronizes on that same object.
 */
package app.work;

import androidx.work.ListenableWorker;
import workers.ConstraintTrackingWorker;

import b9.a_2;

public final class ConstraintRunnable implements Runnable {

    public final ConstraintTrackingWorker worker;
    public final a_2 completer;

    public ConstraintRunnable(ConstraintTrackingWorker worker, a_2 completer) {
        this.worker = worker;
        this.completer = completer;
    }
    @Override
    public final void run() {
        synchronized (this.worker.w) {
            if (this.worker.x) {
                // Constraints are unmet: report a retry instead of the delegate's result
                ConstraintTrackingWorker trackingWorker = this.worker;
                ListenableWorker.Result retry = new ListenableWorker.Result.Retry();
                trackingWorker.y.i(retry);
            } else {
                this.worker.y.k(this.completer);
            }
        }
    }
}
