// Stand-in for Timber (timber.log.Timber) under the name logging.AppLog: DEFAULT.tag(tag) = Timber.tag(tag) for the
// next call; log / debug = Timber.d. DEFAULT is typed both as Printer and as
// Logger by its callers, so Printer is a Logger.
package logging;

import timber.log.Timber;

public final class AppLog {
    public static final Printer DEFAULT = new Printer();

    private AppLog() {
    }

    public static class Logger {
        Logger() {
        }

        public final void tag(String tag) {
            Timber.tag(tag);
        }

        public final void log(String message, Object... args) {
            Timber.d(message, args);
        }

        public final void debug(String message, Object... args) {
            Timber.d(message, args);
        }
    }

    public static final class Printer extends Logger {
        Printer() {
        }
    }
}
