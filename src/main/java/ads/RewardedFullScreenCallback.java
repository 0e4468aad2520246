package ads;

import admob.AdError;
import applog.AppLog;
import appstate.AdState;

/**
 * Only dismissal and a show failure change state; the other events just log.
 */
public final class RewardedFullScreenCallback extends androidx.activity.result.c_2 {


    public final RewardedAdManager manager;


    public RewardedFullScreenCallback(RewardedAdManager manager) {
        this.manager = manager;
    }


    @Override
    public final void B() {
        AppLog.Tree tree = AppLog.tree;
        tree.tag(this.manager.tag);
        tree.debug("Ad showed fullscreen content.");
    }


    @Override
    public final void v() {
        AppLog.Tree tree = AppLog.tree;
        tree.tag(this.manager.tag);
        tree.debug("Ad was clicked.");
    }


    @Override
    public final void w() {
        AppLog.Tree tree = AppLog.tree;
        tree.tag(this.manager.tag);
        tree.debug("Ad dismissed fullscreen content.");
        // Dropping the ad after dismissal lets loadRewardedAd fetch a new one.
        AdState.rewardedAd = null;
    }


    @Override
    public final void y(AdError adError) {
        AppLog.Tree tree = AppLog.tree;
        tree.tag(this.manager.tag);
        tree.error("Ad failed to show fullscreen content." + adError.message);
        // A failed show also discards the ad.
        AdState.rewardedAd = null;
    }


    @Override
    public final void z() {
        AppLog.Tree tree = AppLog.tree;
        tree.tag(this.manager.tag);
        tree.debug("Ad recorded an impression.");
    }
}
