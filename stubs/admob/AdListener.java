// Stand-in for the Mobile Ads SDK's AdListener (the banner view's listener) under the renamed name admob.AdListener.
package admob;

/**
 * Only two callbacks; the SDK's AdListener also has onAdOpened, onAdClosed, onAdClicked and
 * onAdImpression.
 */
public abstract class AdListener {
    public void onAdFailedToLoad(LoadAdError adError) {
    }

    public void onAdLoaded() {
    }
}
