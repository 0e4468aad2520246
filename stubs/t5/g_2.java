// Stand-in for the Mobile Ads SDK's app-open ad manager creator under the renamed name t5.g_2: d(context, false)
// gives the ad manager (k0_2) for the ad unit.
package t5;

import android.content.Context;

import com.google.android.gms.internal.ads.ht;

public class g_2 {
    private final String adUnitId;

    /**
     * Only the ad unit id is kept; the client API, context, size and adapter creator are ignored
     * here, unlike the Mobile Ads SDK.
     */
    public g_2(n_2 clientApi, Context context, z3_2 adSize, String adUnitId, ht adapterCreator) {
        this.adUnitId = adUnitId;
    }

    public Object d(Context context, boolean remote) {
        return new k0_2(adUnitId);
    }
}
