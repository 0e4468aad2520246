// Stand-in for Play Billing's SkuDetails (Play Billing is not served here). The app launches with ProductDetails
// only, so none is ever made; ProductDetailsHandler names the type.
package com.android.billingclient.api;

public final class SkuDetails {
    /**
     * Cannot be built here; Play Billing's is made from a JSON string.
     */
    private SkuDetails() {
    }
}
