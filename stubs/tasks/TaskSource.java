// Play services Tasks' TaskCompletionSource under the name PurchaseUpdateListener uses; the library is served, so
// this extends the real class, with its task as the TaskImpl PurchaseUpdateListener reads (field task).
package tasks;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class TaskSource<T> extends TaskCompletionSource<T> {
    public final TaskImpl<T> task = new TaskImpl<>(getTask());
}
