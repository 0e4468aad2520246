/*
 * Grants one credit for each earned reward. It reads remaining_credits from the preferences,
 * stores the incremented value, and shows a toast built from the earned_reward string with the
 * amount 1.
 */
package ads;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.widget.Toast;

import androidx.fragment.app.b1_2;

import com.veldavia.chatassistantapp.R;
import com.veldavia.chatassistantapp.activities.MainActivity;
import com.google.android.gms.internal.ads.m0_2;

import java.util.Arrays;
import java.util.Locale;

import admob.RewardListener;
import timber.log.Timber;

public final class RewardEarnedListener implements RewardListener {


    public final RewardedAdManager manager;
    public final SharedPreferences prefs;
    public final Activity activity;


    public RewardEarnedListener(RewardedAdManager manager, SharedPreferences prefs, MainActivity activity) {
        this.manager = manager;
        this.prefs = prefs;
        this.activity = activity;
    }


    @Override
    public final void onUserEarnedReward(m0_2 rewardItem) {
        Timber.tag(this.manager.tag);
        Timber.d(b1_2.b("Rewarded ad earned by user:", this.prefs.getInt("remaining_credits", 0)));


        // A missing key counts as 0, so the first reward stores 1.
        int getRewardCredits = this.prefs.getInt("remaining_credits", 0) + 1;


        SharedPreferences.Editor editor = this.prefs.edit();
        editor.putInt("remaining_credits", getRewardCredits);

        // apply updates memory at once and writes to disk in the background, so the toast does not
        // wait on storage.
        editor.apply();


        Context ctx = activity;
        Context applicationContext = ctx.getApplicationContext();
        Locale defaultLocale = Locale.getDefault();


        String template = activity.getString(R.string.earned_reward);
        // The template's placeholder receives the number 1, the same amount added to the stored
        // credits.
        String formatted = String.format(template, Arrays.copyOf(new Object[]{1}, 1));
        String rewardMessage = String.format(defaultLocale, formatted, Arrays.copyOf(new Object[0], 0));
        // Duration 0 is Toast.LENGTH_SHORT.
        Toast.makeText(applicationContext, rewardMessage, 0).show();
    }
}
