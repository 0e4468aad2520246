// Stand-in for Play Billing's ProductDetails (Play Billing is not served here). The app's launch code reads
// the fields under their renamed names: b the JSON, c the product id, d the type, f the details token,
// g the serialized doc id, h the subscription offers.
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Collections;
import java.util.List;

public class ProductDetails {
    public final JSONObject b;
    public final String c;
    public final String d;
    public final String e;
    public final String f;
    public final String g;
    public final List<SubscriptionOfferDetails> h;
    private final String description;
    private final OneTimePurchaseOfferDetails oneTimeOffer;

    ProductDetails(String packageName, String productId, String productType, String title, String description) {
        this.c = productId;
        this.d = productType;
        this.e = title;
        this.description = description;
        // These are always empty here, where the library reads the details token and serialized
        // doc id from the store's JSON.
        this.f = "";
        this.g = "";
        JSONObject json = new JSONObject();
        try {
            json.put("productId", productId);
            json.put("type", productType);
            json.put("title", title);
            json.put("name", title);
            json.put("description", description);
            json.put("packageName", packageName);
        } catch (JSONException ignored) {
            // put only throws for non-finite numbers
        }
        this.b = json;
        if (BillingClient.ProductType.SUBS.equals(productType)) {
            // Offer tokens are built from the product id and a subscription gets exactly one
            // offer, whereas the library lists the store's real offers.
            this.h = Collections.singletonList(new SubscriptionOfferDetails("offer-token-" + productId));
            this.oneTimeOffer = null;
        } else {
            this.h = null;
            this.oneTimeOffer = new OneTimePurchaseOfferDetails("offer-token-" + productId);
        }
    }

    public OneTimePurchaseOfferDetails getOneTimePurchaseOfferDetails() {
        return oneTimeOffer;
    }

    @Override
    public String toString() {
        return "ProductDetails{jsonString='" + b + "', productId='" + c + "', productType='" + d + "'}";
    }

    public static final class OneTimePurchaseOfferDetails {
        /** The offer token, read under the renamed name a. */
        public final String a;

        OneTimePurchaseOfferDetails(String offerToken) {
            this.a = offerToken;
        }
    }

    public static final class SubscriptionOfferDetails {
        /** The offer token, read under the renamed name a. */
        public final String a;

        SubscriptionOfferDetails(String offerToken) {
            this.a = offerToken;
        }
    }
}
