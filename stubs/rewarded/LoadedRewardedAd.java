// Stand-in for the Mobile Ads SDK's loaded rewarded ad (the show side of RewardedAd) under the renamed name
// rewarded.LoadedRewardedAd. show reports shown, impression, the reward (one unit) to the listener, then dismissed.
package rewarded;

import android.app.Activity;

import androidx.activity.result.c_2;

import admob.RewardListener;

import com.google.android.gms.ads.StandIn;
import com.google.android.gms.internal.ads.m0_2;

public class LoadedRewardedAd {
    private c_2 callback;

    public void setFullScreenCallback(c_2 callback) {
        this.callback = callback;
    }

    public void show(Activity activity, RewardListener listener) {
        StandIn.showFullScreen(callback, () -> {
            if (listener != null) {
                // Fixed reward here; the SDK passes the ad unit's set amount and type.
                listener.onUserEarnedReward(new m0_2(1, "reward"));
            }
        });
    }
}
