// Stand-in for Play Billing's log-entry factory under the name AcknowledgePurchaseCoroutine uses (Play Billing is
// not served here); v00.m is the same under the renamed name ProductDetailsHandler uses.
package com.google.android.gms.internal.ads;

import com.android.billingclient.api.BillingResult;

import com.google.android.gms.internal.play_billing.c3_2;

public final class BillingLogEntries {
    private BillingLogEntries() {
    }

    public static c3_2 create(int reason, int operation, BillingResult result) {
        return new c3_2(reason, operation, result);
    }
}
