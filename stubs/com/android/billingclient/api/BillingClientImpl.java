// Stand-in for Play Billing's BillingClientImpl (Play Billing is not served here). It ANSWERS UNPAID: connecting
// succeeds, the app's two products ("lifetime_17220" one-time, "1month_7175" subscription) can be queried,
// every purchase flow ends with USER_CANCELED reported to the PurchasesUpdatedListener, and queries for owned
// purchases find nothing. Only simulatePurchase, a test's own call, makes it report and own a purchase
// (simulateOwnedPurchase: own only, as if bought before).
// The app's launch step (ProductDetailsHandler) reads the members under their renamed names: s library
// version, t main-thread handler, v context, w logger, z/B/C/D/E/F/G/J feature flags, O request runner.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;

import billing.AcknowledgeTask;
import billing.AcknowledgeTimeoutTask;
import billing.BillingLogger;
import billing.BillingResultRunnable;
import billing.PurchasesQueryCallback;

/**
 * Every feature flag of this class is fixed, while the library sets its flags from what the
 * connected Play Store supports.
 */
public class BillingClientImpl extends BillingClientCore {
    /** Library version sent with a launch. */
    public final String s = "7.0.0-standin";
    /** Main-thread handler the results are posted on. */
    public final Handler t;
    /** The application context. */
    public final Context v;
    /** The log of billing events. */
    public final BillingLogger w;
    /** Subscriptions are supported. */
    public final boolean z = true;
    /** Extra buy-intent parameters are supported. */
    public final boolean B = true;
    /** Pending purchases were enabled on the builder. */
    public final boolean C;
    /** Offer-id tokens are supported. */
    public final boolean D = true;
    /** Package names of products are supported. */
    public final boolean E = true;
    /** Multi-item purchases are supported. */
    public final boolean F = true;
    /** Purchases with ProductDetails are supported. */
    public final boolean G = true;
    /** Alternative billing is enabled. */
    public final boolean J = false;

    private final PurchasesUpdatedListener purchasesUpdatedListener;
    private volatile boolean ready;

    /** Debug message of every stand-in purchase flow. */
    static final String UNPAID_MESSAGE = "The stand-in billing service takes no payment: the purchase was not made.";

    private static final List<Purchase> simulatedPurchases = new ArrayList<>();
    private static BillingClientImpl lastConnected;
    private static int simulatedCount;

    BillingClientImpl(Context context, PurchasesUpdatedListener listener, boolean pendingPurchasesEnabled) {
        Context app = context.getApplicationContext();
        this.v = app != null ? app : context;
        this.purchasesUpdatedListener = listener;
        this.C = pendingPurchasesEnabled;
        this.t = getUiHandler();
        this.w = logger;
    }

    public PurchasesUpdatedListener getPurchasesUpdatedListener() {
        return purchasesUpdatedListener;
    }

    /** Runs a request to the stand-in store (see executeAsync). */
    public <T> Future<T> O(Callable<T> request, long timeoutMillis, Runnable onTimeout, Handler handler) {
        return executeAsync(request, timeoutMillis, onTimeout, handler);
    }

    @Override
    public boolean isReady() {
        return ready;
    }

    @Override
    public void startConnection(BillingClientStateListener listener) {
        // This becomes ready at once and always reports OK, with no service to bind, unlike the
        // library's asynchronous bind that can fail or later call onBillingServiceDisconnected.
        ready = true;
        synchronized (BillingClientImpl.class) {
            lastConnected = this;
        }
        t.post(() -> listener.onBillingSetupFinished(BillingResults.OK));
    }

    @Override
    public void endConnection() {
        ready = false;
        synchronized (BillingClientImpl.class) {
            if (lastConnected == this) {
                lastConnected = null;
            }
        }
    }

    @Override
    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener listener) {
        ArrayList<ProductDetails> found = new ArrayList<>();
        if (!ready) {
            t.post(() -> listener.onProductDetailsResponse(BillingResults.CLIENT_NOT_READY, found));
            return;
        }
        for (QueryProductDetailsParams.Product product : params.getProductList()) {
            // Only the two catalogue products come back, and any other requested id is dropped
            // without error, where the library asks Play for its details.
            String title = catalogueTitle(product.getProductId(), product.getProductType());
            if (title != null) {
                found.add(new ProductDetails(v.getPackageName(), product.getProductId(), product.getProductType(), title, title));
            }
        }
        t.post(() -> listener.onProductDetailsResponse(BillingResults.OK, found));
    }

    @Override
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        BillingResult result;
        if (!ready) {
            result = BillingResults.CLIENT_NOT_READY;
        } else {
            // This never opens a purchase screen: a ready client always answers USER_CANCELED,
            // where the library returns OK after launching the Play purchase flow.
            result = new BillingResult(BillingResponseCode.USER_CANCELED, UNPAID_MESSAGE);
        }
        t.post(new BillingResultRunnable(this, 0, result));
        return result;
    }

    @Override
    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesQueryCallback listener) {
        if (!ready) {
            t.post(() -> listener.onPurchasesResponse(BillingResults.CLIENT_NOT_READY, new ArrayList<>()));
            return;
        }
        // Owned purchases come only from this process's simulated list, never from the user's Play
        // account as in the library.
        List<Purchase> owned = new ArrayList<>();
        synchronized (BillingClientImpl.class) {
            for (Purchase purchase : simulatedPurchases) {
                if (purchase.getProductType().equals(params.productType)) {
                    owned.add(purchase);
                }
            }
        }
        t.post(() -> listener.onPurchasesResponse(BillingResults.OK, owned));
    }

    @Override
    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener listener) {
        BillingResult failure = null;
        if (!ready) {
            failure = BillingResults.CLIENT_NOT_READY;
        } else if (params.purchaseToken == null || params.purchaseToken.isEmpty()) {
            failure = BillingResults.INVALID_TOKEN;
        } else if (executeAsync(new AcknowledgeTask(this, params, listener), 30000L,
                new AcknowledgeTimeoutTask(this, 0, listener), t) == null) {
            failure = getFailureResult();
        }
        if (failure != null) {
            BillingResult result = failure;
            t.post(() -> listener.onAcknowledgePurchaseResponse(result));
        }
    }

    /** The stand-in store's answer to a buy-intent request: the user cancelled, nothing was paid. */
    public Bundle unpaidBuyIntentResponse() {
        Bundle bundle = new Bundle();
        bundle.putInt("RESPONSE_CODE", BillingResponseCode.USER_CANCELED);
        bundle.putString("DEBUG_MESSAGE", UNPAID_MESSAGE);
        return bundle;
    }

    /** The stand-in store's answer to an acknowledgement: OK for a purchase the test made, else not owned. */
    public BillingResult acknowledgeInStore(String purchaseToken) {
        synchronized (BillingClientImpl.class) {
            for (Purchase purchase : simulatedPurchases) {
                if (purchase.getPurchaseToken().equals(purchaseToken)) {
                    purchase.acknowledged = true;
                    return BillingResults.OK;
                }
            }
        }
        return new BillingResult(BillingResponseCode.ITEM_NOT_OWNED, "No purchase with this token.");
    }

    /** The app's two products; null for any other id or a wrong type. */
    static String catalogueTitle(String productId, String productType) {
        if ("lifetime_17220".equals(productId) && ProductType.INAPP.equals(productType)) {
            return "Lifetime";
        }
        if ("1month_7175".equals(productId) && ProductType.SUBS.equals(productType)) {
            return "1 Month";
        }
        return null;
    }

    static Purchase reportSimulatedPurchase(String productId) {
        Purchase purchase = recordSimulatedPurchase(productId);
        BillingClientImpl client;
        synchronized (BillingClientImpl.class) {
            client = lastConnected;
        }
        if (client != null) {
            List<Purchase> purchases = Collections.singletonList(purchase);
            client.t.post(() -> client.purchasesUpdatedListener.onPurchasesUpdated(BillingResults.OK, purchases));
        }
        return purchase;
    }

    static Purchase recordSimulatedPurchase(String productId) {
        String type;
        if (catalogueTitle(productId, ProductType.INAPP) != null) {
            type = ProductType.INAPP;
        } else if (catalogueTitle(productId, ProductType.SUBS) != null) {
            type = ProductType.SUBS;
        } else {
            throw new IllegalArgumentException("Unknown product: " + productId);
        }
        synchronized (BillingClientImpl.class) {
            simulatedCount++;
            Purchase purchase = new Purchase(productId, type, "simulated-token-" + simulatedCount, System.currentTimeMillis());
            simulatedPurchases.add(purchase);
            return purchase;
        }
    }

    static void forgetSimulatedPurchases() {
        synchronized (BillingClientImpl.class) {
            simulatedPurchases.clear();
        }
    }
}
