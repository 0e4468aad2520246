// Stand-in for Play Billing's launch request with extra parameters (Play Billing is not served here): the
// stand-in store answers that the purchase was cancelled, so no buy intent is handed out and nothing is paid.
package billing;

import android.os.Bundle;

import com.android.billingclient.api.BillingClientImpl;
import com.android.billingclient.api.BillingFlowParams;

import java.util.concurrent.Callable;

public final class LaunchFlowCallable implements Callable<Bundle> {
    private final BillingClientImpl client;

    public LaunchFlowCallable(BillingClientImpl client, int apiVersion, String productId, String productType,
            BillingFlowParams params, Bundle extras) {
        this.client = client;
    }

    @Override
    public Bundle call() {
        // Every argument is ignored and the answer is always cancelled, instead of a fetched buy
        // intent.
        return client.unpaidBuyIntentResponse();
    }
}
