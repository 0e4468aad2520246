// Stand-in for Timber (timber.log.Timber) under the name logging.AppLogger: logger.tag(tag) = Timber.tag(tag) for the
// next call, logger.log(message) = Timber.d(message).
package logging;

import timber.log.Timber;

public final class AppLogger {
    public static final Logger logger = new Logger();

    private AppLogger() {
    }

    public static final class Logger {
        Logger() {
        }

        public final void tag(String tag) {
            Timber.tag(tag);
        }

        public final void log(String message, Object... args) {
            Timber.d(message, args);
        }
    }
}
