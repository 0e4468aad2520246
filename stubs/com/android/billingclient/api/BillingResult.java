// Stand-in for Play Billing's BillingResult (Play Billing is not served here): a response code and a
// debug message. The app's callers read the fields under their renamed names a (code) and b (message).
package com.android.billingclient.api;

/**
 * Unlike the library, there is no getDebugMessage() or newBuilder(), so the message is only in b.
 */
public class BillingResult {
    public int a;
    public String b = "";

    public BillingResult() {
    }

    BillingResult(int responseCode, String debugMessage) {
        this.a = responseCode;
        this.b = debugMessage;
    }

    public int getResponseCode() {
        return a;
    }

    @Override
    public String toString() {
        return "Response Code: " + a + ", Debug Message: " + b;
    }

}
