// Stand-in for Play Billing's log-entry factory under the renamed name v00 (Play Billing is not served here);
// hands on to BillingLogEntries.
package com.google.android.gms.internal.ads;

import com.android.billingclient.api.BillingResult;

import com.google.android.gms.internal.play_billing.c3_2;

public final class v00 {
    private v00() {
    }

    public static c3_2 m(int reason, int operation, BillingResult result) {
        return BillingLogEntries.create(reason, operation, result);
    }
}
