// Stand-in for Crashlytics' logger under the name ReportTransmitCallback uses (Firebase Crashlytics is not served
// here): writes to the Android log under the FirebaseCrashlytics tag.
package com.google.android.gms.internal.ads;

import android.util.Log;

public final class ReportLogger {
    public static final ReportLogger INSTANCE = new ReportLogger();

    private ReportLogger() {
    }

    public void debug(String message) {
        Log.d("FirebaseCrashlytics", message);
    }

    public void warn(String message, Throwable error) {
        Log.w("FirebaseCrashlytics", message, error);
    }
}
