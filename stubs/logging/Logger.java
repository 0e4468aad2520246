// Stand-in for two loggers under the name logging.Logger: root (Root: tag / debug) is Timber (timber.log.Timber,
// tag for the next call, debug = Timber.d); makeTag and get() are WorkManager's own logger (androidx.work.Logger:
// tagWithPrefix, get), which the copied WorkManager code logs through.
package logging;

import timber.log.Timber;

public final class Logger {
    public static final Root root = new Root();

    private Logger() {
    }

    /** androidx.work.Logger.tagWithPrefix */
    public static String makeTag(String tag) {
        return androidx.work.Logger.tagWithPrefix(tag);
    }

    /** androidx.work.Logger.get */
    public static androidx.work.Logger get() {
        return androidx.work.Logger.get();
    }

    public static final class Root {
        Root() {
        }

        public final void tag(String tag) {
            Timber.tag(tag);
        }

        public final void debug(String message, Object... args) {
            Timber.d(message, args);
        }
    }
}
