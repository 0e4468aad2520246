// Part of the stand-in for the Google Mobile Ads SDK (not served here): the behaviour every stand-in ad class
// shares. A load is recorded in `requests` (the ad unit ids asked for, in order, so a test can see whether a
// request was sent) and succeeds on the main looper after the request. A full-screen show reports shown,
// impression, the reward (rewarded ads only) and dismissed, in that order, to the callback the app set.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

import androidx.activity.result.c_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class StandIn {
    public static final List<String> requests = Collections.synchronizedList(new ArrayList<>());
    /** The activities an app-open ad was shown over, in order (so a test can see where it appeared). */
    public static final List<Object> appOpenShownOver = Collections.synchronizedList(new ArrayList<>());

    private StandIn() {
    }

    public static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    public static void load(String adUnitId, Runnable onLoaded) {
        requests.add(adUnitId);
        // Every load succeeds here without any network request; the Mobile Ads SDK can also report
        // a load failure to the load callback.
        post(onLoaded);
    }

    public static void showFullScreen(c_2 callback, Runnable reward) {
        post(() -> {
            if (callback != null) {
                callback.B();
                callback.z();
            }
            if (reward != null) {
                reward.run();
            }
            if (callback != null) {
                callback.w();
            }
        });
    }
}
