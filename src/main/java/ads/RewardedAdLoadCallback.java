/*
 * Receives the outcome of a rewarded-ad load started by RewardedAdManager and records it in
 * AdState, logging under the manager's tag.
 */
package ads;

import admob.LoadAdError;
import timber.log.Timber;
import appstate.AdState;
import rewarded.AdLoadCallback;
import rewarded.RewardedAd;

public final class RewardedAdLoadCallback extends AdLoadCallback {
    public final RewardedAdManager manager;

    public RewardedAdLoadCallback(RewardedAdManager manager) {
        this.manager = manager;
    }


    @Override
    public final void onAdFailedToLoad(LoadAdError adError) {
        Timber.tag(this.manager.tag);
        Timber.d("Rewarded ad failed to load:" + adError.message);
        // The loading flag is cleared on both outcomes, which lets the next loadRewardedAd call
        // proceed; on failure the slot stays empty, so that call retries.
        AdState.isRewardedLoading = false;
        AdState.rewardedAd = null;
    }


    @Override
    public final void onAdLoaded(Object o) {
        RewardedAd rewarded = (RewardedAd) o;
        Timber.tag(this.manager.tag);
        Timber.d("Rewarded ad loaded");
        AdState.isRewardedLoading = false;
        AdState.rewardedAd = rewarded;
    }
}
