// Stand-in for Play services' Preconditions under the renamed name n6.l_2: i = checkNotNull(reference, message),
// d = checkMainThread(message).
package n6;

import android.os.Looper;

public final class l_2 {
    private l_2() {
    }

    public static <T> T i(T reference, String message) {
        if (reference == null) {
            throw new NullPointerException(message);
        }
        return reference;
    }

    public static void d(String message) {
        if (Looper.getMainLooper() != Looper.myLooper()) {
            throw new IllegalStateException(message);
        }
    }
}
