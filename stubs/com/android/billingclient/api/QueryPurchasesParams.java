// Stand-in for Play Billing's QueryPurchasesParams (Play Billing is not served here). billing.QueryPurchaseParams
// is the same under the name the app's listeners use, reading the product type as a field.
package com.android.billingclient.api;

public class QueryPurchasesParams {
    /**
     * A public field here, read directly; Play Billing's QueryPurchasesParams exposes no public
     * product type field.
     */
    public final String productType;

    protected QueryPurchasesParams(Builder builder) {
        this.productType = builder.productType;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static class Builder {
        public String productType;

        public Builder setProductType(String productType) {
            this.productType = productType;
            return this;
        }

        public QueryPurchasesParams build() {
            if (productType == null) {
                throw new IllegalArgumentException("Product type must be set");
            }
            return new QueryPurchasesParams(this);
        }
    }
}
