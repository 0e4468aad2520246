// Stand-in for Play Billing's billing log entry, under the renamed name c3_2 (Play Billing is not served here):
// why a request ended (reason), which request it was (operation) and its result.
package com.google.android.gms.internal.play_billing;

import com.android.billingclient.api.BillingResult;

public final class c3_2 {
    public final int reason;
    public final int operation;
    public final BillingResult result;

    public c3_2(int reason, int operation, BillingResult result) {
        this.reason = reason;
        this.operation = operation;
        this.result = result;
    }

    @Override
    public String toString() {
        return "BillingLogEntry{reason=" + reason + ", operation=" + operation + ", " + result + "}";
    }
}
