// Stand-in for the Mobile Ads SDK's NativeAd under the renamed name a6.b_2 (renamed members: a advertiser, b body,
// c call to action, d headline, e icon, h destroy) and its OnNativeAdLoadedListener c_2 (a = onNativeAdLoaded).
package a6;

import com.google.android.gms.internal.ads.aw;
import com.google.android.gms.internal.ads.zv;

/**
 * Only these six members exist here; the SDK's NativeAd also offers images, media content, price,
 * store and star rating.
 */
public abstract class b_2 {
    public abstract String a();

    public abstract String b();

    public abstract String c();

    public abstract String d();

    public abstract zv e();

    public abstract void h();

    public interface c_2 {
        void a(aw nativeAd);
    }
}
