/*
 * Runs its steps strictly in sequence: the flag and the dialog are done on Main before the toast
 * is queued, and acknowledgement starts only after both, on IO. Any state other than PURCHASED,
 * such as PENDING, ends the job before any step runs.
 */
package com.veldavia.chatassistantapp.activities

import android.content.Context
import app.listeners.AcknowledgePurchaseCoroutine
import app.listeners.CompletePurchaseCoroutine
import app.listeners.ToastRunnable
import billing.AcknowledgeParams
import com.android.billingclient.api.Purchase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/**
 * Launched by PurchaseUpdateListener for each purchase the billing service reports: MainActivity's handlePurchase
 * steps, run through the app's coroutine bodies. A purchased item stores is_purchased and closes the premium
 * dialog (CompletePurchaseCoroutine, on the main thread), shows "Purchase successful" and, when not yet
 * acknowledged, acknowledges it (AcknowledgePurchaseCoroutine, on the IO dispatcher). The bodies have no
 * suspension points, so each runs through invokeSuspend. The continuation argument is unused.
 */
class PurchaseUpdateJob(
    private val activity: MainActivity,
    private val purchase: Purchase,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (purchase.purchaseState != Purchase.PurchaseState.PURCHASED) return
        withContext(Dispatchers.Main) {
            // apply writes to disk in the background, but the new value can be read from these
            // preferences at once.
            activity.getSharedPreferences("my_preferences", Context.MODE_PRIVATE).edit()
                .putBoolean("is_purchased", true).apply()
            CompletePurchaseCoroutine(activity, null).invokeSuspend(Unit)
        }
        activity.runOnUiThread(ToastRunnable(activity, 0, "Purchase successful"))
        // An already acknowledged purchase skips the IO step, so a purchase that is reported again
        // is not acknowledged twice.
        if (!purchase.isAcknowledged) {
            val params = AcknowledgeParams.Builder()
            // The token tells the acknowledgement which purchase it is for.
            params.purchaseToken = purchase.purchaseToken
            withContext(Dispatchers.IO) {
                AcknowledgePurchaseCoroutine(activity, params, null).invokeSuspend(Unit)
            }
        }
    }
}
