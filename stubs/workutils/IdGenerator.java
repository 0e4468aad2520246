// Stand-in for WorkManager's IdGenerator: AlarmScheduler locks on this class while it takes the next alarm id.
package workutils;

public final class IdGenerator {
    private IdGenerator() {
    }
}
