/*
 * Loads one interstitial into the shared AdState slot and shows it later.
 * AdState.isInterstitialLoading blocks overlapping loads, and a non-null AdState.interstitialAd
 * blocks reloading. InterstitialCallback empties the slot once the ad appears, so the next
 * loadInterstitial call can fetch a fresh ad.
 */
package ads;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import admob.AdRequest;
import admob.LoadAdError;
import timber.log.Timber;
import appstate.AdState;
import callbacks.ExpertCallback;
import interstitial.InterstitialAd;
import rewarded.AdLoadCallback;

public final class InterstitialAdManager {

    public final String tag = "Ad";

    public static boolean isInterstitialLoaded() {
        return AdState.interstitialAd != null;
    }

    public final void loadInterstitial(Activity activity, String interstitialAdId, boolean isPremiumUser) {


        // Skips the request when there is no activity or id, when the user is premium, when a
        // request is already in flight, or when an ad is already cached.
        if (activity == null || interstitialAdId.isEmpty() || isPremiumUser || AdState.isInterstitialLoading || AdState.interstitialAd != null) {
            return;
        }


        // Set before the request, so a second call that arrives before either callback runs
        // returns early.
        AdState.isInterstitialLoading = true;


        AdRequest.Builder builder = new AdRequest.Builder();
        AdRequest adRequest = new AdRequest(builder);


        InterstitialAd.load(activity, interstitialAdId, adRequest, new AdLoadCallback() {


            @Override
            public final void onAdFailedToLoad(LoadAdError adError) {
                Timber.tag(tag);
                Timber.d("Interstitial ad failed to load:" + adError.message);
                // Both callbacks clear the flag, and a failure leaves the slot empty, so a later
                // call retries.
                AdState.isInterstitialLoading = false;
                AdState.interstitialAd = null;
            }


            @Override
            public final void onAdLoaded(Object o) {
                InterstitialAd ad = (InterstitialAd) o;
                Timber.tag(tag);
                Timber.d("Interstitial ad loaded");
                AdState.isInterstitialLoading = false;
                AdState.interstitialAd = ad;
            }
        });
    }


    public final void showInterstitial(FragmentActivity activity, ExpertCallback callback) {


        // With no ad ready, onClosed runs at once so the caller continues as if the ad had been
        // dismissed.
        if (activity == null || AdState.interstitialAd == null) {
            callback.onClosed();
            return;
        }


        InterstitialAd ad = AdState.interstitialAd;
        ad.setFullScreenContentCallback(new InterstitialCallback(this, callback));


        InterstitialAd ad2 = AdState.interstitialAd;
        if (ad2 != null) {
            ad2.show(activity);
        }
    }

}
