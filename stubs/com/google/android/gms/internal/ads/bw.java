// Stand-in for the Mobile Ads SDK's native-ad-loaded listener wrapper under the renamed name bw: holds the app's
// OnNativeAdLoadedListener (a).
package com.google.android.gms.internal.ads;

public class bw {
    public final a6.b_2.c_2 a;

    public bw(a6.b_2.c_2 listener) {
        this.a = listener;
    }
}
