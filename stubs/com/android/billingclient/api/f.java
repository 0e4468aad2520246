// Stand-in for Play Billing's preset results under the renamed name f (Play Billing is not served here),
// as ProductDetailsHandler reads them; each hands on to a preset of BillingResults.
package com.android.billingclient.api;

public final class f {
    /** The client does not support extra parameters for the buy intent. */
    public static final BillingResult f = BillingResults.FEATURE_UNSUPPORTED;
    /** The client is not connected, or launching failed. */
    public static final BillingResult j = BillingResults.CLIENT_NOT_READY;
    /** Launching timed out. */
    public static final BillingResult k = BillingResults.SERVICE_TIMEOUT;
    /** Subscriptions are not supported. */
    public static final BillingResult l = BillingResults.FEATURE_UNSUPPORTED;
    /** Multi-item purchases are not supported. */
    public static final BillingResult m = BillingResults.FEATURE_UNSUPPORTED;
    /** Offer tokens are not supported. */
    public static final BillingResult n = BillingResults.FEATURE_UNSUPPORTED;
    /** Purchases with ProductDetails are not supported. */
    public static final BillingResult o = BillingResults.FEATURE_UNSUPPORTED;

    private f() {
    }
}
