/*
 * Receives the load events of one native request and reports them to its owning AdmobNativeAd,
 * using the views and flags captured at construction.
 */
package ads;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.ads.nativead.NativeAdView;
import timber.log.Timber;

public final class NativeAdLoaderListener extends m5.c_2 {
    public final AdmobNativeAd owner;
    public final FrameLayout layout;

    public final Activity activity;
    public final NativeAdView view;
    public final boolean showIcon;

    @Override
    public final void b(m5.k_2 error) {
        Timber.tag(this.owner.tag);
        Timber.d("admob native onAdFailedToLoad: " + error.b);
        this.layout.setVisibility(View.GONE);
        // Clearing the cache lets the next loadNativeAd call start a new request.
        this.owner.nativeAd = null;
    }

    @Override
    public final void c() {
        Timber.tag(this.owner.tag);
        Timber.d("admob native onAdImpression");
        // Once shown, the ad is not re-shown; the next loadNativeAd requests a fresh one.
        this.owner.nativeAd = null;
    }

    @Override
    public final void d() {
        Timber.tag(this.owner.tag);
        Timber.d("admob native onAdLoaded");
        // Renders with the views and icon flag captured when the request was made.
        this.owner.displayNativeAd(this.activity, this.layout, this.view, this.showIcon);
    }

    public NativeAdLoaderListener(final AdmobNativeAd owner, final FrameLayout framelayout,
                                  final Activity activity, final NativeAdView adView,
                                  final boolean showIcon) {
        this.owner = owner;
        this.layout = framelayout;
        this.activity = activity;
        this.view = adView;
        this.showIcon = showIcon;
    }
}
