// Stand-in for WorkManager's WorkManagerImpl under the renamed name workimpl.WorkManagerCore: the holder of
// the work database that app.scheduling.AlarmScheduler reads.
package workimpl;

import workmodel.WorkDatabase;

public class WorkManagerCore {
    public final WorkDatabase workDatabase;

    public WorkManagerCore(WorkDatabase workDatabase) {
        this.workDatabase = workDatabase;
    }
}
