// Stand-in for WorkManager's NetworkConnectedController: constrains work while there is no network (state: connected).
package constraints;

import android.content.Context;

import executor.TaskExecutor;

public class NetworkConnectedController extends ConstraintController<Boolean> {
    public NetworkConnectedController(Context context, TaskExecutor taskExecutor) {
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
