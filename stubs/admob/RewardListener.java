// Stand-in for the Mobile Ads SDK's OnUserEarnedRewardListener under the renamed name admob.RewardListener.
package admob;

import com.google.android.gms.internal.ads.m0_2;

public interface RewardListener {
    void onUserEarnedReward(m0_2 rewardItem);
}
