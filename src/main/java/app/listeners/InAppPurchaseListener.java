/*
 * Handles the result of a query for one-time purchases made for MainActivity. It stores whether
 * any were found under "is_purchased" in the activity's preferences and, when asked, toasts a VIP
 * or non-VIP message. The VIP state is refreshed through MainActivityHelper in two cases: the user
 * is VIP and the message flag is set, or the stored flag has just gone from true to false. Only
 * users with no purchase reach the launch of ShowAppOpenAdJob in the activity's lifecycle scope.
 * SubscriptionPurchaseListener creates this listener after a subscription query comes back empty.
 */
package app.listeners;

import android.content.SharedPreferences;

import com.veldavia.chatassistantapp.R;
import com.veldavia.chatassistantapp.activities.MainActivity;
import com.veldavia.chatassistantapp.activities.ShowAppOpenAdJob;
import com.android.billingclient.api.BillingResult;

import java.util.List;

import billing.PurchasesQueryCallback;
import collections.ListExtensions;
import coroutines.CoroutineLauncher;
import helpers.MainActivityHelper;
import kotlin.jvm.internal.Intrinsics;
import lifecycle.LifecycleScopes;
import timber.log.Timber;

public final class InAppPurchaseListener implements PurchasesQueryCallback {

    public final MainActivity activity;
    /**
     * When true, the outcome is toasted, and on the purchased path the VIP state is also
     * refreshed; when false, only the stored flag changes, apart from the true-to-false refresh.
     */
    public final boolean showVipMessage;

    public InAppPurchaseListener(MainActivity mainActivity, boolean z) {
        this.activity = mainActivity;
        this.showVipMessage = z;
    }

    @Override
    public final void onPurchasesResponse(BillingResult billingResult, List list) {
        Intrinsics.checkNotNullParameter(this.activity, "this$0");
        Intrinsics.checkNotNullParameter(billingResult, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(list, "inapp");
        // Remember the previous state before it is overwritten below.
        boolean z = this.activity.getPrefs().getBoolean("is_purchased", false);
        // An empty list means no purchase, so the flag is overwritten with false even if an
        // earlier run stored true.
        boolean b = !list.isEmpty();
        SharedPreferences preferences = this.activity.getPrefs();
        Intrinsics.checkNotNullParameter(preferences, "<this>");
        SharedPreferences.Editor editor = preferences.edit();
        Intrinsics.checkNotNullExpressionValue(editor, "editor");
        editor.putBoolean("is_purchased", b);
        editor.apply();
        if (!list.isEmpty()) {
            Timber.tag("InApp");
            Timber.d("purchaseResponseListener: user has purchased inApp earlier "
                    + String.valueOf((Object) ListExtensions.firstOrNull(list)));
            // Without the message flag, a purchaser gets the stored flag and the log line only: no
            // toast and no refresh.
            if (this.showVipMessage) {
                MainActivity mainActivity = this.activity;
                String string = mainActivity.getString(R.string.vip_member);
                Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.vip_member)");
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
            Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.not_vip_member)");
            this.activity.showToast(string2);
        }
        // Refresh only when the stored value went from true to false, such as a purchase that is
        // no longer returned; if it was already false, nothing visible changed.
        if (z) {
            MainActivityHelper.refreshVipState(this.activity);
        }
        // Reached only on the no-purchase path, because purchasers return earlier and never launch
        // this job.
        CoroutineLauncher.launch(LifecycleScopes.getLifecycleScope(this.activity), null, new ShowAppOpenAdJob(this.activity, null), 3);
    }
}
