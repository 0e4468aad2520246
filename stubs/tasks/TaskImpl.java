// Play services Tasks' Task under the name PurchaseUpdateListener uses for the review flow's task; the library is
// served, so this hands on to a real Task (field task).
package tasks;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class TaskImpl<T> {
    public final Task<T> task;

    public TaskImpl(Task<T> task) {
        this.task = task;
    }

    public TaskImpl<T> addCompleteListener(OnCompleteListener<T> listener) {
        task.addOnCompleteListener(listener);
        return this;
    }
}
