// Stand-in for the Mobile Ads SDK's loaded native ad under the renamed name aw: placeholder assets (headline, body,
// call to action, a plain icon). Its impression is reported once to the loader's AdListener when the NativeAdView
// showing it is on screen; a destroyed ad reports none.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;

public class aw extends a6.b_2 {
    private final m5.c_2 adListener;
    private final zv icon;
    private boolean impressionRecorded;
    private boolean destroyed;

    public aw(Context context, m5.c_2 adListener) {
        this.adListener = adListener;
        this.icon = new zv(new ColorDrawable(Color.GRAY));
    }

    @Override
    public String a() {
        return "Stand-in advertiser";
    }

    @Override
    public String b() {
        return "A placeholder served by the stand-in ad service.";
    }

    @Override
    public String c() {
        return "Open";
    }

    @Override
    public String d() {
        return "Test Ad (native)";
    }

    @Override
    public zv e() {
        return icon;
    }

    @Override
    public void h() {
        destroyed = true;
    }

    /** Called by NativeAdView once the view showing this ad is attached to a window. */
    public void recordImpression() {
        if (impressionRecorded || destroyed) {
            return;
        }
        impressionRecorded = true;
        if (adListener != null) {
            adListener.c();
        }
    }
}
