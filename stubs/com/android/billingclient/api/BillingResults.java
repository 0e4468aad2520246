// Stand-in for Play Billing's table of preset results (Play Billing is not served here), under the
// names AcknowledgePurchaseCoroutine uses; class f holds the same presets under the renamed names.
package com.android.billingclient.api;

public final class BillingResults {
    public static final BillingResult OK = new BillingResult(BillingClient.BillingResponseCode.OK, "");
    public static final BillingResult CLIENT_NOT_READY = new BillingResult(
            BillingClient.BillingResponseCode.SERVICE_DISCONNECTED, "Service connection is disconnected.");
    public static final BillingResult SERVICE_TIMEOUT = new BillingResult(
            BillingClient.BillingResponseCode.SERVICE_TIMEOUT, "Timeout communicating with service.");
    public static final BillingResult INVALID_TOKEN = new BillingResult(
            BillingClient.BillingResponseCode.DEVELOPER_ERROR, "Invalid purchase token.");
    public static final BillingResult FEATURE_UNSUPPORTED = new BillingResult(
            BillingClient.BillingResponseCode.FEATURE_NOT_SUPPORTED, "Client does not support this feature.");
    public static final BillingResult INTERNAL_ERROR = new BillingResult(
            BillingClient.BillingResponseCode.ERROR, "An internal error occurred.");

    private BillingResults() {
    }
}
