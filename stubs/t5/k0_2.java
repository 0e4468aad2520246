// Stand-in for the Mobile Ads SDK's ad manager (one app-open load) under the renamed name t5.k0_2: t1 sets the load
// listener, R3 loads; the load succeeds on the main looper after the request.
package t5;

import android.os.RemoteException;

import com.google.android.gms.ads.StandIn;
import com.google.android.gms.internal.ads.pf;

public class k0_2 {
    private final String adUnitId;
    private pf listener;

    k0_2(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void t1(pf listener) throws RemoteException {
        this.listener = listener;
    }

    /**
     * The request is not read, so targeting set on the AdRequest never reaches the load, unlike
     * the Mobile Ads SDK.
     */
    public void R3(j2_2 request) throws RemoteException {
        StandIn.load(adUnitId, () -> {
            if (listener != null) {
                listener.a();
            }
        });
    }
}
