// Stand-in for Play Billing's acknowledge request (Play Billing is not served here): asks the stand-in store and
// reports its answer to the listener on the client's main-thread handler.
package billing;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClientCore;
import com.android.billingclient.api.BillingClientImpl;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.BillingResults;

import java.util.concurrent.Callable;

public final class AcknowledgeTask implements Callable<Void> {
    private final BillingClientCore client;
    private final AcknowledgePurchaseParams params;
    private final AcknowledgePurchaseResponseListener listener;

    public AcknowledgeTask(BillingClientCore client, AcknowledgePurchaseParams params,
            AcknowledgePurchaseResponseListener listener) {
        this.client = client;
        this.params = params;
        this.listener = listener;
    }

    @Override
    public Void call() {
        // The answer comes from the in-process simulated purchases through acknowledgeInStore,
        // never from Play as in the library.
        BillingResult result = client instanceof BillingClientImpl
                ? ((BillingClientImpl) client).acknowledgeInStore(params.purchaseToken)
                : BillingResults.INTERNAL_ERROR;
        client.getUiHandler().post(() -> listener.onAcknowledgePurchaseResponse(result));
        return null;
    }
}
