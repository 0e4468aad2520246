// Stand-in for the Mobile Ads SDK's string helper under the renamed name un1: c(a, b) = a + b.
package com.google.android.gms.internal.ads;

public final class un1 {
    private un1() {
    }

    public static String c(String first, String second) {
        return first + second;
    }
}
