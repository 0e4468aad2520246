// Stand-in for Play Billing's AcknowledgePurchaseParams under the name AcknowledgePurchaseCoroutine uses (Play
// Billing is not served here); the same class as com.android.billingclient.api.AcknowledgePurchaseParams.
package billing;

import com.android.billingclient.api.AcknowledgePurchaseParams;

public class AcknowledgeParams extends AcknowledgePurchaseParams {
    public AcknowledgeParams() {
    }

    public static class Builder extends AcknowledgePurchaseParams.Builder {
    }
}
