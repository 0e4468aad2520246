// Stand-in for the Mobile Ads SDK's native-ad loader service under the renamed name t5.g0_2, on which
// AdLoader.Builder registers its parts: B4 the native-ad listener, J0 the AdListener, d3 the native ad options.
package t5;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.bw;
import com.google.android.gms.internal.ads.jm;

public class g0_2 {
    private bw nativeListener;
    private q3_2 adListener;

    public void B4(bw listener) throws RemoteException {
        this.nativeListener = listener;
    }

    public void J0(q3_2 listener) throws RemoteException {
        this.adListener = listener;
    }

    /**
     * The options are dropped here, so native ad options set through AdLoader.Builder change
     * nothing, unlike the Mobile Ads SDK.
     */
    public void d3(jm options) throws RemoteException {
    }

    public a6.b_2.c_2 nativeListener() {
        return nativeListener == null ? null : nativeListener.a;
    }

    public m5.c_2 adListener() {
        return adListener == null ? null : adListener.a;
    }
}
