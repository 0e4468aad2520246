// Stand-in for WorkManager's TaskExecutor under the renamed package executor: the executor the constraint
// controllers are built with (none of its members is called here).
package executor;

public interface TaskExecutor {
}
