// Stand-in for Play Billing's internal log helper under the name AcknowledgePurchaseCoroutine uses (Play Billing
// is not served here); the same as u_2.
package com.google.android.gms.internal.play_billing;

public final class BillingLog {
    private BillingLog() {
    }

    public static void warn(String tag, String message) {
        u_2.e(tag, message);
    }
}
