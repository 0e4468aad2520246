// Stand-in for the Mobile Ads SDK's RewardedAd under the renamed name rewarded.RewardedAd: load succeeds on the
// main looper after the request and hands a RewardedAd (shown through LoadedRewardedAd) to the callback.
package rewarded;

import android.content.Context;

import admob.AdRequest;

import com.google.android.gms.ads.StandIn;

public class RewardedAd extends LoadedRewardedAd {
    /**
     * Context and request go unused, unlike the SDK's load.
     */
    public static void load(Context context, String adUnitId, AdRequest request, AdLoadCallback callback) {
        StandIn.load(adUnitId, () -> callback.onAdLoaded(new RewardedAd()));
    }
}
