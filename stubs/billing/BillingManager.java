// Stand-in for Play Billing's AcknowledgePurchaseResponseListener under the name ResultCallbacks implements
// (BillingManager.ResultListener; Play Billing is not served here).
package billing;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingResult;

public final class BillingManager {
    private BillingManager() {
    }

    public interface ResultListener extends AcknowledgePurchaseResponseListener {
        void onResult(BillingResult billingResult);

        @Override
        default void onAcknowledgePurchaseResponse(BillingResult billingResult) {
            onResult(billingResult);
        }
    }
}
