package app.listeners;

import android.content.SharedPreferences;

import com.veldavia.chatassistantapp.R;
import com.veldavia.chatassistantapp.activities.MainActivity;
import com.veldavia.chatassistantapp.activities.ShowAppOpenAdJob;
import com.android.billingclient.api.BillingResult;

import java.util.List;

import billing.PurchasesQueryCallback;
import checks.NullChecks;
import collections.ListExtensions;
import coroutines.CoroutineLauncher;
import helpers.MainActivityHelper;
import lifecycle.LifecycleScopes;
import timber.log.Timber;

public final class InAppPurchaseListener implements PurchasesQueryCallback {

    public final MainActivity activity;
    public final boolean showVipMessage;

    public InAppPurchaseListener(MainActivity mainActivity, boolean z) {
        this.activity = mainActivity;
        this.showVipMessage = z;
    }

    @Override
    public final void onPurchasesResponse(BillingResult billingResult, List list) {
        NullChecks.checkNotNullParameter("this$0", this.activity);
        NullChecks.checkNotNullParameter("<anonymous parameter 0>", billingResult);
        NullChecks.checkNotNullParameter("inapp", list);
        // Remember the previous state before it is overwritten below.
        boolean z = this.activity.getPrefs().getBoolean("is_purchased", false);
        boolean b = !list.isEmpty();
        SharedPreferences preferences = this.activity.getPrefs();
        NullChecks.checkNotNullParameter("<this>", preferences);
        SharedPreferences.Editor editor = preferences.edit();
        NullChecks.checkNotNullExpressionValue("editor", editor);
        editor.putBoolean("is_purchased", b);
        editor.apply();
        if (!list.isEmpty()) {
            Timber.tag("InApp");
            Timber.d("purchaseResponseListener: user has purchased inApp earlier "
                    + String.valueOf((Object) ListExtensions.firstOrNull(list)));
            if (this.showVipMessage) {
                MainActivity mainActivity = this.activity;
                String string = mainActivity.getString(R.string.vip_member);
                NullChecks.checkNotNullExpressionValue("getString(R.string.vip_member)", string);
                mainActivity.showToast(string);
                MainActivityHelper.refreshVipState(this.activity);
                return;
            }
            return;
        }
        Timber.tag("InApp");
        Timber.d("purchaseResponseListener: user has not purchased inApp earlier");
        if (this.showVipMessage) {
            String string2 = this.activity.getString(R.string.not_vip_member);
            NullChecks.checkNotNullExpressionValue("getString(R.string.not_vip_member)", string2);
            this.activity.showToast(string2);
        }
        if (z) {
            MainActivityHelper.refreshVipState(this.activity);
        }
        CoroutineLauncher.launch(LifecycleScopes.getLifecycleScope(this.activity), null, new ShowAppOpenAdJob(this.activity, null), 3);
    }
}
