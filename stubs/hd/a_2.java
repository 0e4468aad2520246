// Stand-in for Timber (timber.log.Timber and its Forest) under the renamed name hd.a_2: the field a is the forest,
// c(tag) = Timber.tag(tag) for the next call, a(message, args) = Timber.d(message, args). The static c and a are the
// same calls (Kotlin callers reach them on the class).
package hd;

import timber.log.Timber;

public final class a_2 {
    public static final a_3 a = new a_3();

    private a_2() {
    }

    /** Timber.tag */
    public static void c(String tag) {
        a.c(tag);
    }

    /** Timber.d */
    public static void a(String message, Object... args) {
        a.a(message, args);
    }

    /** Timber.Forest under its renamed name. */
    public static final class a_3 {
        a_3() {
        }

        /** Timber.tag: the tag of the next log call. */
        public final void c(String tag) {
            Timber.tag(tag);
        }

        /** Timber.d */
        public final void a(String message, Object... args) {
            Timber.d(message, args);
        }
    }
}
