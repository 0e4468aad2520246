// Stand-in for Play Billing's client implementation, under the name AcknowledgePurchaseCoroutine uses for it
// (Play Billing is not served here): the members the app's acknowledge step reads. BillingClientImpl is the
// concrete client.
package com.android.billingclient.api;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;

import billing.BillingLogger;

public abstract class BillingClientCore extends BillingClient {
    public final BillingLogger logger = new BillingLogger();
    public final boolean supportsAcknowledge = true;
    private final Handler uiHandler = new Handler(Looper.getMainLooper());

    public Handler getUiHandler() {
        return uiHandler;
    }

    /** The result reported when a request could not be scheduled. */
    public BillingResult getFailureResult() {
        return isReady() ? BillingResults.INTERNAL_ERROR : BillingResults.CLIENT_NOT_READY;
    }

    /**
     * Runs a request to the (stand-in) store. The stand-in answers at once, so the request runs on the calling
     * thread and the returned future is already done; onTimeout is never needed.
     */
    public <T> Future<T> executeAsync(Callable<T> request, long timeoutMillis, Runnable onTimeout, Handler handler) {
        FutureTask<T> task = new FutureTask<>(request);
        task.run();
        return task;
    }
}
