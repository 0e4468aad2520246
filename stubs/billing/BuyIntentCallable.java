// Stand-in for Play Billing's buy-intent request (Play Billing is not served here): the stand-in store answers
// that the purchase was cancelled, so no buy intent is handed out and nothing is paid.
package billing;

import android.os.Bundle;

import com.android.billingclient.api.BillingClientImpl;

import java.util.concurrent.Callable;

public final class BuyIntentCallable implements Callable<Bundle> {
    private final BillingClientImpl client;

    public BuyIntentCallable(BillingClientImpl client, String productId, String productType) {
        this.client = client;
    }

    @Override
    public Bundle call() {
        // Both ids are ignored and the answer is always cancelled, where the library fetches a buy
        // intent.
        return client.unpaidBuyIntentResponse();
    }
}
