// Stand-in for Play Billing's billing event logger (Play Billing is not served here): writes each event to the
// Android log.
package billing;

import android.util.Log;

import com.google.android.gms.internal.play_billing.c3_2;

public class BillingLogger {
    public void log(c3_2 entry) {
        Log.d("BillingClient", entry.toString());
    }
}
