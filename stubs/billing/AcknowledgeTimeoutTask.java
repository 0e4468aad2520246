// Stand-in for Play Billing's acknowledge time-out (Play Billing is not served here): reports SERVICE_TIMEOUT.
package billing;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClientCore;
import com.android.billingclient.api.BillingResults;

public final class AcknowledgeTimeoutTask implements Runnable {
    private final AcknowledgePurchaseResponseListener listener;

    public AcknowledgeTimeoutTask(BillingClientCore client, int kind, AcknowledgePurchaseResponseListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.onAcknowledgePurchaseResponse(BillingResults.SERVICE_TIMEOUT);
    }
}
