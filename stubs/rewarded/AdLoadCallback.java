// Stand-in for the Mobile Ads SDK's AdLoadCallback (used for interstitial and rewarded loads) under the renamed name
// rewarded.AdLoadCallback; onAdLoaded receives the loaded ad.
package rewarded;

import admob.LoadAdError;

public abstract class AdLoadCallback {
    public void onAdFailedToLoad(LoadAdError adError) {
    }

    public void onAdLoaded(Object ad) {
    }
}
