package app.listeners;

import android.content.SharedPreferences;

import com.veldavia.chatassistantapp.R;
import com.veldavia.chatassistantapp.activities.MainActivity;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;

import java.util.List;

import billing.PurchasesQueryCallback;
import billing.QueryPurchaseParams;
import checks.NullChecks;
import collections.ListExtensions;
import helpers.MainActivityHelper;
import timber.log.Timber;

public final class SubscriptionPurchaseListener implements PurchasesQueryCallback {
    public final MainActivity activity;
    public final boolean showVipMessage;

    public SubscriptionPurchaseListener(MainActivity mainActivity, boolean z) {
        this.activity = mainActivity;
        this.showVipMessage = z;
    }

    @Override
    public final void onPurchasesResponse(BillingResult billingResult, List list) {
        NullChecks.checkNotNullParameter("this$0", this.activity);
        NullChecks.checkNotNullParameter("<anonymous parameter 0>", billingResult);
        NullChecks.checkNotNullParameter("purchases", list);
        if (!list.isEmpty()) {
            SharedPreferences preferences = this.activity.getPrefs();
            NullChecks.checkNotNullParameter("<this>", preferences);
            SharedPreferences.Editor editor = preferences.edit();
            NullChecks.checkNotNullExpressionValue("editor", editor);
            editor.putBoolean("is_purchased", true);
            editor.apply();
            Timber.tag("InApp");
            Timber.d("purchaseResponseListener: user has already purchased subscription:"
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
        Timber.d("purchaseResponseListener: user has not purchased subscription earlier");
        // No subscription found, so look for one-time in-app purchases next.
        QueryPurchaseParams.Builder builder = new QueryPurchaseParams.Builder();
        builder.productType = "inapp";
        QueryPurchaseParams queryPurchaseParams = new QueryPurchaseParams(builder);
        BillingClient billingClient = this.activity.billingClient;
        if (billingClient != null) {
            billingClient.queryPurchasesAsync(queryPurchaseParams, new InAppPurchaseListener(this.activity, this.showVipMessage));
        }
    }
}
