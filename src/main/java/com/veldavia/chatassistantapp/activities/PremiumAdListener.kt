package com.veldavia.chatassistantapp.activities

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import z3.ExpertCallback

class PremiumAdListener(private val activity: MainActivity) : ExpertCallback {
    override fun onAdShown() {

    }

    override fun onAdDismissed() {
        activity.loadingDialog.dismiss()
        // Runs in the activity's lifecycleScope, so these steps are dropped if MainActivity is
        // destroyed during the 200 ms wait.
        activity.lifecycleScope.launch {
            delay(200)
            activity.checkNotificationPermission()
            if (MainActivity.showGetMoreDialog) activity.showGetMoreDialog()
        }
    }

    override fun onAdFailedToShow() {
        // Same follow-up as on dismissal, but with no delay.
        activity.lifecycleScope.launch {
            activity.loadingDialog.dismiss()
            activity.checkNotificationPermission()
            if (MainActivity.showGetMoreDialog) activity.showGetMoreDialog()
        }
    }
}
