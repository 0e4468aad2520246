// Play services Tasks' Tasks helpers under the name PurchaseUpdateListener uses; the library is served, so
// completed(value) hands on to Tasks.forResult.
package tasks;

import com.google.android.gms.tasks.Tasks;

public final class TaskUtils {
    private TaskUtils() {
    }

    public static <T> TaskImpl<T> completed(T value) {
        return new TaskImpl<>(Tasks.forResult(value));
    }
}
