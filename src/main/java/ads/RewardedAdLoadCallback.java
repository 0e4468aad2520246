package ads;

import admob.LoadAdError;
import applog.AppLog;
import appstate.AdState;
import rewarded.AdLoadCallback;
import rewarded.RewardedAd;

/**
 * Stores the load outcome in AdState.rewardedAd.
 */
public final class RewardedAdLoadCallback extends AdLoadCallback {
    public final RewardedAdManager manager;

    public RewardedAdLoadCallback(RewardedAdManager manager) {
        this.manager = manager;
    }


    @Override
    public final void onAdFailedToLoad(LoadAdError adError) {
        AppLog.Tree tree = AppLog.tree;
        tree.tag(this.manager.tag);
        tree.debug("Rewarded ad failed to load:" + adError.message);
        // The loading flag is cleared on both outcomes, so loadRewardedAd can run again.
        AdState.isRewardedLoading = false;
        AdState.rewardedAd = null;
    }


    @Override
    public final void onAdLoaded(Object o) {
        RewardedAd rewarded = (RewardedAd) o;
        AppLog.Tree tree = AppLog.tree;
        tree.tag(this.manager.tag);
        tree.debug("Rewarded ad loaded");
        AdState.isRewardedLoading = false;
        AdState.rewardedAd = rewarded;
    }
}
