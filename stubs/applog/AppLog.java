// Stand-in for Timber (timber.log.Timber) under the name applog.AppLog: tree.tag(tag) = Timber.tag(tag) for the next
// call, debug = Timber.d, error = Timber.e.
package applog;

import timber.log.Timber;

public final class AppLog {
    public static final Tree tree = new Tree();

    private AppLog() {
    }

    public static final class Tree {
        Tree() {
        }

        public final void tag(String tag) {
            Timber.tag(tag);
        }

        public final void debug(String message, Object... args) {
            Timber.d(message, args);
        }

        public final void error(String message, Object... args) {
            Timber.e(message, args);
        }
    }
}
