// Stand-in for WorkManager's NetworkNotRoamingController: constrains work while roaming or offline (state: connected and not roaming).
package constraints;

import android.content.Context;

import executor.TaskExecutor;

public class NetworkNotRoamingController extends ConstraintController<Boolean> {
    public NetworkNotRoamingController(Context context, TaskExecutor taskExecutor) {
        super(context, taskExecutor);
    }

    /**
     * WorkManager's gets a NetworkState here, not a Boolean.
     */
    @Override
    public boolean isConstrained(Boolean state) {
        return !state;
    }
}
