/*
 * Handles the rewarded-ad button. It dismisses the dialog, then shows the stored rewarded ad if
 * one is loaded; otherwise it shows a no-ad toast and asks the manager to load one.
 * AdState.rewardedAd is the shared slot read at each step. The RewardedFullScreenCallback and
 * RewardEarnedListener attached before showing receive the ad's later events, together with the
 * manager, the preferences and the activity.
 */
package app.listeners;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.view.View;

import com.veldavia.chatassistantapp.R;
import com.veldavia.chatassistantapp.activities.MainActivity;

import appstate.AdState;

import config.AdUnits;

import ads.RewardedAdManager;
import ads.RewardedFullScreenCallback;
import ads.RewardEarnedListener;

import kotlin.Lazy;

import rewarded.LoadedRewardedAd;

import runtime.Intrinsics;

public final class RewardAdClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public final MainActivity activity;

    public RewardAdClickListener(Dialog dialog, MainActivity activity) {
        this.dialog = dialog;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {

        Intrinsics.checkNotNullParameter("$dialog", dialog);
        Intrinsics.checkNotNullParameter("this$0", activity);

        dialog.dismiss();
        // Each branch reads the manager through this Lazy, and the first getValue call creates it
        // if it hasn't been created already.
        final Lazy adManagerLazy = activity.adManagerLazy;

        ((RewardedAdManager) adManagerLazy.getValue()).getClass();

        // AdState.rewardedAd is static and may change between reads. Each read is null-checked on
        // its own.
        boolean hasRewardedAd = AdState.rewardedAd != null;

        if (hasRewardedAd) {
            RewardedAdManager adManager = (RewardedAdManager) adManagerLazy.getValue();
            SharedPreferences pref = activity.getPreferences();
            adManager.getClass();
            Intrinsics.checkNotNullParameter("pref", pref);

            // If the slot became null after the check above, nothing is shown and no new load is
            // requested, because loading only happens in the else branch.
            LoadedRewardedAd adToShow = AdState.rewardedAd;
            boolean adLoaded = adToShow != null;

            if (adLoaded) {
                if (adToShow != null) {
                    adToShow.setFullScreenCallback(new RewardedFullScreenCallback(adManager));
                }

                LoadedRewardedAd ad = AdState.rewardedAd;
                if (ad != null) {
                    ad.show(activity, new RewardEarnedListener(adManager, pref, activity));
                }
            }
        } else {

            // After the no_ad_available toast, a load is started with the REWARDED unit and the
            // stored is_purchased flag, which is false when unset.
            String message = activity.getString(R.string.no_ad_available);
            Intrinsics.checkNotNullExpressionValue("getString(R.string.no_ad_available)", message);

            activity.showToast(message);

            RewardedAdManager adManager = (RewardedAdManager) adManagerLazy.getValue();
            String adUnitId = AdUnits.REWARDED;
            SharedPreferences preferences = activity.getPreferences();
            Intrinsics.checkNotNullParameter("<this>", preferences);
            // This block only runs when no ad is loaded, so a new one is requested
            adManager.loadRewardedAd(activity, adUnitId,
                preferences.getBoolean("is_purchased", false));
        }
    }
}
