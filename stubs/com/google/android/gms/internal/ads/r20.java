// Stand-in for the Mobile Ads SDK's logger under the renamed name r20 (b debug, g warning, h and i error); writes to
// android.util.Log under the tag "Ads".
package com.google.android.gms.internal.ads;

import android.util.Log;

public final class r20 {
    private static final String TAG = "Ads";

    private r20() {
    }

    public static void b(String message) {
        Log.d(TAG, message);
    }

    public static void g(String message) {
        Log.w(TAG, message);
    }

    public static void h(String message, Throwable error) {
        Log.e(TAG, message, error);
    }

    public static void i(String message, Throwable error) {
        Log.e(TAG, message, error);
    }
}
