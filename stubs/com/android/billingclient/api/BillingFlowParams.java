// Stand-in for Play Billing's BillingFlowParams (Play Billing is not served here). The decompiled launch code
// (ProductDetailsHandler) builds it field by field under the renamed names: a whether a package name is set,
// b account id, c profile id, d subscription update, e the products, f sku details, g personalised offer.
package com.android.billingclient.api;

import com.google.android.gms.internal.play_billing.e4_2;

import java.util.ArrayList;
import java.util.List;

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

    public static Builder newBuilder() {
        return new Builder();
    }

    public static class Builder {
        private List<ProductDetailsParams> productDetailsParamsList;

        public Builder setProductDetailsParamsList(List<ProductDetailsParams> list) {
            this.productDetailsParamsList = new ArrayList<>(list);
            return this;
        }

        public BillingFlowParams build() {
            if (productDetailsParamsList == null || productDetailsParamsList.isEmpty()) {
                throw new IllegalArgumentException("Details of the products must be provided.");
            }
            for (ProductDetailsParams params : productDetailsParamsList) {
                if (params == null) {
                    throw new IllegalArgumentException("ProductDetailsParams cannot be null.");
                }
            }
            BillingFlowParams flowParams = new BillingFlowParams();
            flowParams.a = !productDetailsParamsList.get(0).a.b.optString("packageName").isEmpty();
            flowParams.d = new SubscriptionUpdateParams();
            flowParams.e = e4_2.q(productDetailsParamsList);
            flowParams.f = new ArrayList<>();
            return flowParams;
        }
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

        public static Builder newBuilder() {
            return new Builder();
        }

        public static class Builder {
            public ProductDetails a;
            public String b;

            public Builder setProductDetails(ProductDetails productDetails) {
                this.a = productDetails;
                if (productDetails.getOneTimePurchaseOfferDetails() != null) {
                    this.b = productDetails.getOneTimePurchaseOfferDetails().a;
                }
                return this;
            }

            public Builder setOfferToken(String offerToken) {
                this.b = offerToken;
                return this;
            }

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
