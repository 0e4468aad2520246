/*
 * Logs the full-screen lifecycle of a rewarded ad under the manager's tag. It empties
 * AdState.rewardedAd in the two handlers that log dismissal and show failure.
 */
package ads;

import admob.AdError;
import timber.log.Timber;
import appstate.AdState;

public final class RewardedFullScreenCallback extends androidx.activity.result.c_2 {


    public final RewardedAdManager manager;


    public RewardedFullScreenCallback(RewardedAdManager manager) {
        this.manager = manager;
    }


    @Override
    public final void B() {
        Timber.tag(this.manager.tag);
        Timber.d("Ad showed fullscreen content.");
    }


    @Override
    public final void v() {
        Timber.tag(this.manager.tag);
        Timber.d("Ad was clicked.");
    }


    @Override
    public final void w() {
        Timber.tag(this.manager.tag);
        Timber.d("Ad dismissed fullscreen content.");
        // Emptying the slot lets loadRewardedAd fetch a replacement, because its guard returns
        // early while an ad is held.
        AdState.rewardedAd = null;
    }


    @Override
    public final void y(AdError adError) {
        Timber.tag(this.manager.tag);
        // Logged at error level, unlike the other events.
        Timber.e("Ad failed to show fullscreen content." + adError.message);
        AdState.rewardedAd = null;
    }


    @Override
    public final void z() {
        Timber.tag(this.manager.tag);
        Timber.d("Ad recorded an impression.");
    }
}
