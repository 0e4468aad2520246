// Stand-in for Play Billing's BillingFlowParams (Play Billing is not served here). The app's launch code
// (ProductDetailsHandler) builds it field by field under the renamed names: a whether a package name is set,
// b account id, c profile id, d subscription update, e the products, f sku details, g personalised offer.
package com.android.billingclient.api;

import com.google.android.gms.internal.play_billing.e4_2;

import java.util.ArrayList;

/**
 * There is no newBuilder() or build() here, unlike the library, so nothing rejects an empty
 * product list, and callers set the public fields.
 */
public class BillingFlowParams {
    public boolean a;
    public String b;
    public String c;
    public SubscriptionUpdateParams d;
    public e4_2 e;
    public ArrayList<SkuDetails> f;
    public boolean g;

    public BillingFlowParams() {
    }

    public static class ProductDetailsParams {
        /** The product. */
        public final ProductDetails a;
        /** The offer token. */
        public final String b;

        public ProductDetailsParams(Builder builder) {
            this.a = builder.a;
            this.b = builder.b;
        }

        public static class Builder {
            public ProductDetails a;
            public String b;

            public ProductDetailsParams build() {
                if (a == null) {
                    throw new NullPointerException("ProductDetails is required for constructing ProductDetailsParams.");
                }
                if (b == null) {
                    throw new NullPointerException("offerToken is required for constructing ProductDetailsParams.");
                }
                return new ProductDetailsParams(this);
            }
        }
    }

    public static class SubscriptionUpdateParams {
        /** Old purchase token. */
        public String a;
        /** Original external transaction id. */
        public String b;
        /** Proration mode. */
        public int c;
        /** Replacement mode. */
        public int d;

        public SubscriptionUpdateParams() {
        }

        public static class Builder {
            /** Whether the offer is personalised by the developer. */
            public boolean a;
        }
    }
}
