// Stand-in for WorkManager's NetworkMeteredController: constrains work unless on a metered connection (state: metered connection).
package constraints;

import android.content.Context;

import executor.TaskExecutor;

public class NetworkMeteredController extends ConstraintController<Boolean> {
    public NetworkMeteredController(Context context, TaskExecutor taskExecutor) {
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
