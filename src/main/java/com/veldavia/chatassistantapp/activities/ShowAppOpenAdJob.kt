/*
 * Waits one second, then gets MyAppOpenAd from Koin through the activity and starts a load. delay
 * suspends without blocking the thread, so cancelling the launching scope during that second skips
 * the load.
 */
package com.veldavia.chatassistantapp.activities

import com.veldavia.chatassistantapp.ads.MyAppOpenAd
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import org.koin.android.ext.android.get
import kotlin.coroutines.Continuation

/**
 * Launched by InAppPurchaseListener when the restore finds no purchase: one second later the app-open ad (the
 * MyAppOpenAd single) is loaded, as MainActivity.restorePurchase does. The continuation argument is unused.
 */
class ShowAppOpenAdJob(
    private val activity: MainActivity,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Delay before loading the ad to prevent immediate display
        delay(1000)
        activity.get<MyAppOpenAd>().loadAd()
    }
}
