// Stand-in for the Mobile Ads SDK's AdLoader (native ads) under the renamed name m5.d_2, with its Builder a_2
// (field b = the loader service the listeners are registered on, a() = build). a(request) = loadAd: succeeds on
// the main looper after the request, hands a native ad to the registered native-ad listener, then reports
// onAdLoaded to the registered AdListener.
package m5;

import android.content.Context;

import com.google.android.gms.ads.StandIn;
import com.google.android.gms.internal.ads.aw;

import t5.g0_2;

public class d_2 {
    private final Context context;
    private final String adUnitId;
    private final g0_2 service;

    d_2(Context context, String adUnitId, g0_2 service) {
        this.context = context;
        this.adUnitId = adUnitId;
        this.service = service;
    }

    /**
     * The request goes unused here, unlike the SDK's loadAd, which sends it with the load.
     */
    public void a(e_2 request) {
        StandIn.load(adUnitId, () -> {
            c_2 adListener = service.adListener();
            aw ad = new aw(context, adListener);
            if (service.nativeListener() != null) {
                service.nativeListener().a(ad);
            }
            if (adListener != null) {
                adListener.d();
            }
        });
    }

    public static class a_2 {
        private final Context context;
        private final String adUnitId;
        public final g0_2 b = new g0_2();

        public a_2(Context context, String adUnitId) {
            this.context = context;
            this.adUnitId = adUnitId;
        }

        public d_2 a() {
            return new d_2(context, adUnitId, b);
        }
    }
}
