// Stand-in for the Mobile Ads SDK's client holder under the renamed name l20 (b = the client, ol1); BannerAd only
// reads it.
package com.google.android.gms.internal.ads;

public final class l20 {
    public static final ol1 b = new ol1();

    private l20() {
    }
}
