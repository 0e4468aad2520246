// Stand-in for Play Billing's PurchasesResponseListener under the name the app's listeners use (Play
// Billing is not served here): the answer to BillingClient.queryPurchasesAsync.
package billing;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;

import java.util.List;

public interface PurchasesQueryCallback {
    void onPurchasesResponse(BillingResult billingResult, List<Purchase> purchases);
}
