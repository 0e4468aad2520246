/*
 * Handles the full-screen events of a shown interstitial: it logs each one, forwards it to an
 * ExpertCallback and updates the shared AdState flags and slot.
 */
package ads;

import admob.AdError;
import timber.log.Timber;
import appstate.AdState;
import callbacks.ExpertCallback;

public final class InterstitialCallback extends androidx.activity.result.c_2 {


    public final InterstitialAdManager manager;
    public final ExpertCallback callback;


    public InterstitialCallback(InterstitialAdManager manager, ExpertCallback callback) {
        this.manager = manager;
        this.callback = callback;
    }


    @Override
    public final void w() {
        Timber.tag(this.manager.tag);
        Timber.d("admob Interstitial onAdDismissedFullScreenContent");
        this.callback.onClosed();
        AdState.isInterstitialShowing = false;
        AdState.interstitialAd = null;
    }


    @Override
    public final void y(AdError adError) {
        Timber.tag(this.manager.tag);
        Timber.d("admob Interstitial onAdFailedToShowFullScreenContent");
        // A show failure reaches the caller through onFailed, not onClosed.
        this.callback.onFailed();
        AdState.interstitialAd = null;
        AdState.isInterstitialShowing = false;
    }


    @Override
    public final void B() {
        Timber.tag(this.manager.tag);
        Timber.d("admob Interstitial onAdShowedFullScreenContent");
        AdState.isInterstitialShowing = true;
        this.callback.onShown();
        // The slot is emptied as soon as the ad appears, so the same ad cannot be shown twice, and
        // loadInterstitial may start the next request while this one is still on screen.
        AdState.interstitialAd = null;
    }
}
