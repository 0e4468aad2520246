// Stand-in for the User Messaging Platform's main-thread utility under the renamed name b7.l0_2: a = the
// main-looper handler, a() = check that the caller is on the main thread.
package b7;

import android.os.Handler;
import android.os.Looper;

public final class l0_2 {
    public static final Handler a = new Handler(Looper.getMainLooper());

    private l0_2() {
    }

    public static void a() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Must be called from the main thread.");
        }
    }
}
