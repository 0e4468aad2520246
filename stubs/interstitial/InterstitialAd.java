// Stand-in for the Mobile Ads SDK's InterstitialAd under the renamed name interstitial.InterstitialAd: load succeeds
// on the main looper after the request; show reports shown, impression and dismissed to the callback the app set.
package interstitial;

import android.app.Activity;
import android.content.Context;

import androidx.activity.result.c_2;

import admob.AdRequest;

import com.google.android.gms.ads.StandIn;

import rewarded.AdLoadCallback;

public class InterstitialAd {
    private c_2 callback;

    /**
     * Context and request go unused here, unlike the SDK's load.
     */
    public static void load(Context context, String adUnitId, AdRequest request, AdLoadCallback callback) {
        StandIn.load(adUnitId, () -> callback.onAdLoaded(new InterstitialAd()));
    }

    public void setFullScreenContentCallback(c_2 callback) {
        this.callback = callback;
    }

    public void show(Activity activity) {
        StandIn.showFullScreen(callback, null);
    }
}
