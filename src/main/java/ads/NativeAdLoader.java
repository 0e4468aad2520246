/*
 * Runs as a coroutine body that builds and sends one native ad request, carrying the arguments
 * given by AdmobNativeAd.loadNativeAd. b makes a fresh copy bound to a continuation, and invoke
 * runs that copy. e registers NativeLoadCallback, which stores the ad, and NativeAdLoaderListener,
 * which displays or clears it. It then sets native ad options and sends a default request. A
 * RemoteException from any registration is logged and skipped, so the request is still sent.
 */
package ads;

import android.app.Activity;
import android.os.RemoteException;
import android.widget.FrameLayout;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.internal.ads.bw;
import com.google.android.gms.internal.ads.jm;
import com.google.android.gms.internal.ads.r20;



import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import t5.g0_2;
import t5.q3_2;

import app.coroutines.job.y_2;

public final class NativeAdLoader extends kb.h_2 implements Function2 {
    public final Activity activity;
    public final String adId;
    public final AdmobNativeAd adMobNativeAd;
    public final FrameLayout layout;
    public final NativeAdView adView;
    public final boolean hasIcon;

    public NativeAdLoader(Activity activity, String adId, AdmobNativeAd adMobNativeAd, FrameLayout layout,
                          NativeAdView adView, boolean hasIcon, ib.d_2<? super NativeAdLoader> continuation) {
        // Arity 2 matches the scope and continuation that invoke receives.
        super(2, (ib.d_2) continuation);
        this.activity = activity;
        this.adId = adId;
        this.adMobNativeAd = adMobNativeAd;
        this.layout = layout;
        this.adView = adView;
        this.hasIcon = hasIcon;
    }

    @Override
    public final ib.d_2<Unit> b(Object object, ib.d_2<?> continuation) {
        // Copies every field, so each run works on its own instance.
        return (ib.d_2<Unit>) (ib.d_2) new NativeAdLoader(this.activity, this.adId,
                this.adMobNativeAd, this.layout,
                this.adView, this.hasIcon, (ib.d_2) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((NativeAdLoader) (Object) b((y_2) scope, (ib.d_2) continuation)).e(Unit.INSTANCE);
    }

    @Override
    public final Object e(Object obj) {
        bc.d_2.u(obj);
        m5.d_2.a_2 builder = new m5.d_2.a_2(this.activity, this.adId);
        g0_2 loaderService = builder.b;
        NativeLoadCallback loadCallback = new NativeLoadCallback(this.activity, this.adMobNativeAd);
        try {
            // The callback is wrapped in bw before it is handed to the loader service.
            loaderService.B4(new bw(loadCallback));
        } catch (RemoteException exception) {
            r20.h("Failed to add google native ad listener", exception);
        }
        NativeAdLoaderListener listener = new NativeAdLoaderListener(this.adMobNativeAd, this.layout,
                this.activity, this.adView, this.hasIcon);
        try {
            loaderService.J0(new q3_2(listener));
        } catch (RemoteException exception) {
            r20.h("Failed to set AdListener.", exception);
        }
        try {
            // Sets native ad options; a failure is only logged.
            loaderService.d3(
                    new jm(
                            4,
                            false,
                            -1,
                            false,
                            1,
                            null,
                            false,
                            0,
                            0,
                            false
                    )
            );
        } catch (RemoteException exception) {
            r20.h("Failed to specify native ad options", exception);
        }
        // Built after every registration, so the loader carries both callbacks.
        m5.d_2 loader = builder.a();
        m5.e_2.a_2 requestBuilder = new m5.e_2.a_2();
        loader.a(new m5.e_2(requestBuilder));
        // Returns as soon as the request is sent; results arrive through the callbacks.
        return Unit.INSTANCE;
    }
}
