/*
 * Adapts the billing library's acknowledgement callback to ResultCallbacks. Each response builds a
 * new ResultCallbacks for the stored activity and passes the BillingResult on unchanged.
 */
package app.listeners;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingResult;
import com.veldavia.chatassistantapp.activities.MainActivity;

/**
 * The answer to MainActivity's acknowledgement of a purchase (AcknowledgePurchaseCoroutine): hands the result to
 * ResultCallbacks.onResult, which stores is_purchased on OK and refreshes the activity.
 */
public final class AcknowledgeListener implements AcknowledgePurchaseResponseListener {
    public final MainActivity activity;

    public AcknowledgeListener(MainActivity activity) {
        this.activity = activity;
    }

    public void onAcknowledged(BillingResult billingResult) {
        new ResultCallbacks(activity).onResult(billingResult);
    }

    @Override
    public void onAcknowledgePurchaseResponse(BillingResult billingResult) {
        // Forwards to the public onAcknowledged, so both entry points do the same work.
        onAcknowledged(billingResult);
    }
}
