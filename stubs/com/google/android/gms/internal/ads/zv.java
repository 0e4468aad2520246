// Stand-in for the Mobile Ads SDK's NativeAd.Image under the renamed name zv (b = its drawable).
package com.google.android.gms.internal.ads;

import android.graphics.drawable.Drawable;

public class zv {
    public final Drawable b;

    public zv(Drawable drawable) {
        this.b = drawable;
    }
}
