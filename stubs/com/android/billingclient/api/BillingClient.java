// Stand-in for Play Billing's BillingClient (Play Billing is not served here). It ANSWERS UNPAID: it connects,
// the two products of the app can be queried, every purchase flow ends as cancelled by the user (no payment is
// taken), and restore finds nothing. Only a test's own call, simulatePurchase, makes it report a purchase.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;

import billing.PurchasesQueryCallback;

public abstract class BillingClient {

    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }

    public abstract boolean isReady();

    public abstract void startConnection(BillingClientStateListener listener);

    public abstract void endConnection();

    public abstract void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener listener);

    public abstract BillingResult launchBillingFlow(Activity activity, BillingFlowParams params);

    public abstract void queryPurchasesAsync(QueryPurchasesParams params, PurchasesQueryCallback listener);

    public abstract void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener listener);

    /**
     * TEST ONLY: a test's own call that makes the stand-in report a purchase of productId ("lifetime_17220" or
     * "1month_7175"). The purchase is owned from then on (queryPurchasesAsync finds it) and is reported as OK to
     * the PurchasesUpdatedListener of the client connected last, on the main thread. Nothing in the app calls it.
     */
    public static Purchase simulatePurchase(String productId) {
        return BillingClientImpl.reportSimulatedPurchase(productId);
    }

    /**
     * TEST ONLY: a purchase made earlier (before this start, or on another device): owned from then on, so
     * queryPurchasesAsync (restore) finds it, but reported to no listener. Nothing in the app calls it.
     */
    public static Purchase simulateOwnedPurchase(String productId) {
        return BillingClientImpl.recordSimulatedPurchase(productId);
    }

    /** TEST ONLY: forgets every purchase made by simulatePurchase or simulateOwnedPurchase. */
    public static void clearSimulatedPurchases() {
        BillingClientImpl.forgetSimulatedPurchases();
    }

    public static final class Builder {
        private final Context context;
        private PurchasesUpdatedListener listener;

        private Builder(Context context) {
            this.context = context;
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public BillingClientImpl build() {
            if (context == null) {
                throw new IllegalArgumentException("Please provide a valid Context.");
            }
            if (listener == null) {
                throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
            }
            // This builder offers no enablePendingPurchases() and always passes false, where the
            // library's build() throws unless pending purchases were enabled.
            return new BillingClientImpl(context, listener, false);
        }
    }

    public static final class BillingResponseCode {
        public static final int SERVICE_TIMEOUT = -3;
        public static final int FEATURE_NOT_SUPPORTED = -2;
        public static final int SERVICE_DISCONNECTED = -1;
        public static final int OK = 0;
        public static final int USER_CANCELED = 1;
        public static final int SERVICE_UNAVAILABLE = 2;
        public static final int BILLING_UNAVAILABLE = 3;
        public static final int ITEM_UNAVAILABLE = 4;
        public static final int DEVELOPER_ERROR = 5;
        public static final int ERROR = 6;
        public static final int ITEM_ALREADY_OWNED = 7;
        public static final int ITEM_NOT_OWNED = 8;

        private BillingResponseCode() {
        }
    }

    public static final class ProductType {
        public static final String INAPP = "inapp";
        public static final String SUBS = "subs";

        private ProductType() {
        }
    }
}
