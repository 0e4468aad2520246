// Stand-in for WorkManager's BatteryNotLowController: constrains work while the battery is low (state: battery not low).
package constraints;

import android.content.Context;

import executor.TaskExecutor;

public class BatteryNotLowController extends ConstraintController<Boolean> {
    public BatteryNotLowController(Context context, TaskExecutor taskExecutor) {
        super(context, taskExecutor);
    }

    @Override
    public boolean isConstrained(Boolean state) {
        return !state;
    }
}
