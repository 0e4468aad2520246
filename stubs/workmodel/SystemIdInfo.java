// Stand-in for WorkManager's SystemIdInfo row: a work spec id and the alarm (system) id kept for it.
package workmodel;

public class SystemIdInfo {
    public final String workSpecId;
    public final int systemId;

    public SystemIdInfo(String workSpecId, int systemId) {
        this.workSpecId = workSpecId;
        this.systemId = systemId;
    }
}
