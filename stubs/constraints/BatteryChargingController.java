// Stand-in for WorkManager's BatteryChargingController: constrains work while the device is not charging (state: charging).
package constraints;

import android.content.Context;

import executor.TaskExecutor;

public class BatteryChargingController extends ConstraintController<Boolean> {
    public BatteryChargingController(Context context, TaskExecutor taskExecutor) {
        super(context, taskExecutor);
    }

    @Override
    public boolean isConstrained(Boolean state) {
        return !state;
    }
}
