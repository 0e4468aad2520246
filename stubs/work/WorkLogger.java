// Stand-in for WorkManager's internal Logger (reached by app.scheduling.AlarmScheduler): tags get WorkManager's
// "WM-" prefix and messages go to Timber.
package work;

import timber.log.Timber;

public class WorkLogger {
    private static final WorkLogger INSTANCE = new WorkLogger();

    public static String tagWithPrefix(String tag) {
        return "WM-" + tag;
    }

    public static WorkLogger get() {
        return INSTANCE;
    }

    public void debug(String tag, String message, Throwable... throwables) {
        // The throwables are dropped, while WorkManager's Logger logs the first one with the
        // message.
        Timber.tag(tag).d(message);
    }
}
