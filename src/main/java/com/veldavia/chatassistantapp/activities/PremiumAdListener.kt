/*
 * Reacts to a premium ad closing or failing: the activity's loading dialog is dismissed, then the
 * permission check runs and, while the shared flag is set, the get-more dialog is shown on the
 * activity's lifecycle scope.
 */
package com.veldavia.chatassistantapp.activities

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import callbacks.ExpertCallback

class PremiumAdListener(private val activity: MainActivity) : ExpertCallback {
    override fun onShown() {

    }

    override fun onClosed() {
        activity.loadingDialog.dismiss()
        activity.lifecycleScope.launch {
            // After a close, the follow-up steps wait 200 ms; after a failure they run at once.
            delay(200)
            activity.checkPermission()
            if (MainActivity.shouldShowGetMoreDialog) activity.showGetMoreDialog()
        }
    }

    override fun onFailed() {
        activity.lifecycleScope.launch {
            activity.loadingDialog.dismiss()
            activity.checkPermission()
            if (MainActivity.shouldShowGetMoreDialog) activity.showGetMoreDialog()
        }
    }
}
