// Stand-in for Firebase's FirebaseApp under the renamed name c9.e_2 (e(context) = FirebaseApp.initializeApp,
// called by SplashActivity before the remote settings). Firebase is not served here and none of its services
// needs a started app, so there is nothing to start: it returns the app object.
package c9;

import android.content.Context;

public final class e_2 {
    private static e_2 instance;

    private e_2() {
    }

    /**
     * This reads no options and never returns null, unlike FirebaseApp.initializeApp.
     */
    public static synchronized e_2 e(Context context) {
        if (instance == null) {
            instance = new e_2();
        }
        return instance;
    }
}
