// Stand-in for a scheduled task of Firebase's concurrency helpers (Firebase is not served here), as ToastRunnable
// reads it: a completer whose owner is told when the task fails.
package scheduling;

public final class ScheduledTask {
    private ScheduledTask() {
    }

    public interface Completer {
    }

    public interface Owner {
        void onFailed(Exception e);
    }

    public static final class CompleterImpl implements Completer {
        public final Owner owner;

        public CompleterImpl(Owner owner) {
            this.owner = owner;
        }
    }
}
