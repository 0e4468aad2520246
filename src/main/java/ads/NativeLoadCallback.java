/*
 * Takes a loaded native ad and stores it in the owner's nativeAd field. When the activity is
 * finishing or destroyed, it calls h() on the ad and stores nothing.
 */
package ads;

import android.app.Activity;

import com.google.android.gms.internal.ads.aw;

public final class NativeLoadCallback implements a6.b_2.c_2 {
    public final Activity activity;
    public final AdmobNativeAd owner;

    @Override
    public final void a(aw nativeAd) {
        if (activity.isDestroyed() || activity.isFinishing()) {
            nativeAd.h();
        } else {
            owner.nativeAd = nativeAd;
        }
    }

    public NativeLoadCallback(final Activity activity, final AdmobNativeAd owner) {
        this.activity = activity;
        this.owner = owner;
    }
}
