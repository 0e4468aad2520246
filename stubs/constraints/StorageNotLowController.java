// Stand-in for WorkManager's StorageNotLowController: constrains work while storage is low (state: storage not low).
package constraints;

import android.content.Context;

import executor.TaskExecutor;

public class StorageNotLowController extends ConstraintController<Boolean> {
    public StorageNotLowController(Context context, TaskExecutor taskExecutor) {
        super(context, taskExecutor);
    }

    @Override
    public boolean isConstrained(Boolean state) {
        return !state;
    }
}
