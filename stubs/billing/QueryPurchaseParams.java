// Stand-in for Play Billing's QueryPurchasesParams under the name SubscriptionPurchaseListener uses (Play Billing
// is not served here); the same class as com.android.billingclient.api.QueryPurchasesParams.
package billing;

import com.android.billingclient.api.QueryPurchasesParams;

public class QueryPurchaseParams extends QueryPurchasesParams {
    public QueryPurchaseParams(Builder builder) {
        super(builder);
    }

    public static class Builder extends QueryPurchasesParams.Builder {
    }
}
