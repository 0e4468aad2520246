/*
 * Handles the result of a subscription purchase query for MainActivity. A non-empty list marks the
 * user as purchased in preferences and, when asked, toasts the VIP message and refreshes the VIP
 * state. An empty list leaves the stored flag untouched. It then chains a second query for "inapp"
 * products, passing the same activity and message flag to InAppPurchaseListener, which decides the
 * final stored value.
 */
package app.listeners;

import android.content.SharedPreferences;

import com.veldavia.chatassistantapp.R;
import com.veldavia.chatassistantapp.activities.MainActivity;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;

import java.util.List;

import billing.PurchasesQueryCallback;
import billing.QueryPurchaseParams;
import collections.ListExtensions;
import helpers.MainActivityHelper;
import kotlin.jvm.internal.Intrinsics;
import timber.log.Timber;

public final class SubscriptionPurchaseListener implements PurchasesQueryCallback {
    public final MainActivity activity;
    /**
     * Passed unchanged to the in-app listener, so a silent subscription check stays silent through
     * the one-time purchase check.
     */
    public final boolean showVipMessage;

    public SubscriptionPurchaseListener(MainActivity mainActivity, boolean z) {
        this.activity = mainActivity;
        this.showVipMessage = z;
    }

    @Override
    public final void onPurchasesResponse(BillingResult billingResult, List list) {
        Intrinsics.checkNotNullParameter(this.activity, "this$0");
        Intrinsics.checkNotNullParameter(billingResult, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(list, "purchases");
        // Only the non-empty case writes here; writing false is left to the in-app listener so
        // that a one-time purchase can still count.
        if (!list.isEmpty()) {
            SharedPreferences preferences = this.activity.getPrefs();
            Intrinsics.checkNotNullParameter(preferences, "<this>");
            SharedPreferences.Editor editor = preferences.edit();
            Intrinsics.checkNotNullExpressionValue(editor, "editor");
            editor.putBoolean("is_purchased", true);
            editor.apply();
            Timber.tag("InApp");
            Timber.d("purchaseResponseListener: user has already purchased subscription:"
                    + String.valueOf((Object) ListExtensions.firstOrNull(list)));
            // Without the flag, a subscriber gets the stored flag and the log line but no toast
            // and no VIP refresh.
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
        Timber.d("purchaseResponseListener: user has not purchased subscription earlier");
        // No subscription found, so look for one-time in-app purchases next.
        QueryPurchaseParams.Builder builder = new QueryPurchaseParams.Builder();
        builder.productType = "inapp";
        QueryPurchaseParams queryPurchaseParams = new QueryPurchaseParams(builder);
        BillingClient billingClient = this.activity.billingClient;
        // With no billing client, the in-app query is skipped, so "is_purchased" keeps whatever
        // was stored before and no toast is shown.
        if (billingClient != null) {
            billingClient.queryPurchasesAsync(queryPurchaseParams, new InAppPurchaseListener(this.activity, this.showVipMessage));
        }
    }
}
