/*
 * Starts at most one rewarded-ad request at a time and stores the result in AdState through
 * RewardedAdLoadCallback.
 */
package ads;

import androidx.fragment.app.FragmentActivity;

import admob.AdRequest;
import appstate.AdState;
import rewarded.RewardedAd;

public final class RewardedAdManager {

    public final String tag = "Ad";


    public final void loadRewardedAd(FragmentActivity activity, String rewardedAdId, boolean isPremiumUser) {


        // Returns early when there is no activity or id, for premium users, while a load is
        // running, or when an ad is already held.
        if (activity == null || rewardedAdId.isEmpty() || isPremiumUser || AdState.isRewardedLoading || AdState.rewardedAd != null) {
            return;
        }


        AdState.isRewardedLoading = true;


        AdRequest.Builder builder = new AdRequest.Builder();
        AdRequest adRequest = new AdRequest(builder);


        RewardedAd.load(activity, rewardedAdId, adRequest, new RewardedAdLoadCallback(this));
    }
}
