// Callback of work.WorkConstraintsTracker (WorkManager's constraints callback, whose internals the sources
// carry): told the ids whose constraints are met.
package work;

import java.util.List;

public interface WorkConstraintsCallback {
    void onConstraintsMet(List<String> workSpecIds);
}
