// Stand-in for the Mobile Ads SDK's background app-open load task under the renamed name o5.b_2: run() loads the
// ad, succeeding on the main looper after the request. (Only taken when the SDK's background-load flag is on;
// the stand-in flags are off.)
package o5;

import android.content.Context;

import com.google.android.gms.ads.StandIn;

public class b_2 implements Runnable {
    private final String adUnitId;
    private final a_2.a_3 callback;

    public b_2(Context context, String adUnitId, m5.e_2 request, a_2.a_3 callback, int kind) {
        this.adUnitId = adUnitId;
        this.callback = callback;
    }

    @Override
    public void run() {
        StandIn.load(adUnitId, () -> callback.A(new a_2()));
    }
}
