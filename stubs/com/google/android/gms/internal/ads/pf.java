// Stand-in for the Mobile Ads SDK's app-open load listener under the renamed name pf: holds the app's
// AppOpenAdLoadCallback; a() delivers a loaded AppOpenAd to it.
package com.google.android.gms.internal.ads;

public class pf {
    private final o5.a_2.a_3 callback;

    public pf(o5.a_2.a_3 callback, String adUnitId) {
        this.callback = callback;
    }

    public void a() {
        callback.A(new o5.a_2());
    }
}
