// Stand-in for Play Billing's runnable that reports a purchase-flow result (Play Billing is not served here):
// hands the result on to the client's PurchasesUpdatedListener with no purchases.
package billing;

import com.android.billingclient.api.BillingClientImpl;
import com.android.billingclient.api.BillingResult;

public final class BillingResultRunnable implements Runnable {
    private final BillingClientImpl client;
    private final BillingResult result;

    public BillingResultRunnable(BillingClientImpl client, int kind, BillingResult result) {
        this.client = client;
        this.result = result;
    }

    @Override
    public void run() {
        client.getPurchasesUpdatedListener().onPurchasesUpdated(result, null);
    }
}
