// Stand-in for the Mobile Ads SDK's AppOpenAd under the renamed name o5.a_2 (c = setFullScreenContentCallback)
// and its AppOpenAdLoadCallback a_3 (A = onAdLoaded, x = onAdFailedToLoad). show reports shown, impression and
// dismissed to the callback the app set, and records the activity in StandIn.appOpenShownOver.
package o5;

import android.app.Activity;

import androidx.activity.result.c_2;

import com.google.android.gms.ads.StandIn;

public class a_2 {
    private c_2 callback;

    public void c(c_2 callback) {
        this.callback = callback;
    }

    public void show(Activity activity) {
        // Extra to AppOpenAd.show: the activity is recorded in StandIn.appOpenShownOver.
        StandIn.appOpenShownOver.add(activity);
        StandIn.showFullScreen(callback, null);
    }

    public abstract static class a_3 {
        public void A(Object ad) {
        }

        public void x(m5.k_2 error) {
        }
    }
}
