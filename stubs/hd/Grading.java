// Stand-in for Timber (timber.log.Timber) under the name hd.Grading: instance.setTag(tag) = Timber.tag(tag) for the
// next call, instance.log(message) = Timber.d(message).
package hd;

import timber.log.Timber;

public final class Grading {
    public static final Grading instance = new Grading();

    private Grading() {
    }

    public final void setTag(String tag) {
        Timber.tag(tag);
    }

    public final void log(String message, Object... args) {
        Timber.d(message, args);
    }
}
