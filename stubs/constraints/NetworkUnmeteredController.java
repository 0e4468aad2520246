// Stand-in for WorkManager's NetworkUnmeteredController: constrains work while the network is metered or absent (state: unmetered connection).
package constraints;

import android.content.Context;

import executor.TaskExecutor;

public class NetworkUnmeteredController extends ConstraintController<Boolean> {
    public NetworkUnmeteredController(Context context, TaskExecutor taskExecutor) {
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
