// Stand-in for Play Billing's ProxyBillingActivity (Play Billing is not served here). The stand-in store never
// hands out a buy intent, so nothing starts it; if started it closes at once.
package com.android.billingclient.api;

import android.app.Activity;
import android.os.Bundle;

public class ProxyBillingActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Closes at once; Play Billing's launches the buy flow it is handed.
        finish();
    }
}
