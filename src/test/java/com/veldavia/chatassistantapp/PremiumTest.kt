/*
 * Checks the premium dialog shown at start, purchase results from the billing client, and the
 * rewarded ad that adds credits. setUp starts an AiStubServer on a free port and points
 * ApiConfig's base URL property at it. It also plants a Timber tree that collects log lines and
 * clears the ad request log and the static AdState. tearDown undoes these and destroys every
 * activity made through start(), which idles 2000 ms so the dialog, billing setup and ad loads
 * settle. Billing outcomes come from BillingClient.simulatePurchase or from calls made straight to
 * the activity's purchasesUpdatedListener.
 */
package com.veldavia.chatassistantapp

import android.app.Dialog
import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import aistub.AiStubServer
import appstate.AdState
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.google.android.gms.ads.StandIn
import com.veldavia.chatassistantapp.activities.MainActivity
import com.veldavia.chatassistantapp.utils.AutoScrollRecyclerView
import config.ApiConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import timber.log.Timber
import java.util.concurrent.TimeUnit

/** The premium dialog, purchases through the billing stand-in, and credits from rewarded ads. */
@RunWith(AndroidJUnit4::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class PremiumTest {
    private lateinit var server: AiStubServer
    private val logs = mutableListOf<String>()
    private val prefs get() = ApplicationProvider.getApplicationContext<Context>().getSharedPreferences("my_preferences", 0)

    @Before
    fun setUp() {
        // Port 0 lets the system pick a free port, and baseUrl() then carries the port that was
        // chosen.
        server = AiStubServer.start(0)
        System.setProperty(ApiConfig.BASE_URL_PROPERTY, server.baseUrl())
        // Every log line is kept as "tag: message" so a test can check that an error was logged.
        Timber.plant(object : Timber.Tree() {
            override fun log(priority: Int, tag: String?, message: String, t: Throwable?) { logs += "$tag: $message" }
        })
        StandIn.requests.clear()
        AdState.rewardedAd = null; AdState.interstitialAd = null; AdState.appOpenAd = null
        AdState.isRewardedLoading = false; AdState.isInterstitialLoading = false
    }

    @After
    fun tearDown() {
        // Every started activity is paused, stopped and destroyed so none outlives its test.
        controllers.forEach { it.pause().stop().destroy() }
        // Without this, simulated purchases would carry over into the next test.
        BillingClient.clearSimulatedPurchases()
        Timber.uprootAll()
        server.close()
        stopKoin()
    }

    private fun idle(ms: Long = 0) = ShadowLooper.idleMainLooper(ms, TimeUnit.MILLISECONDS)

    /**
     * Holds every controller from start() and from the member restart, so tearDown can close them
     * all.
     */
    private val controllers = mutableListOf<ActivityController<MainActivity>>()

    private fun start(): MainActivity {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().also { controllers += it }.get()
        idle(2000)
        return activity
    }

    /**
     * Fails with a NullPointerException if the id is not in the dialog; otherwise clicks and idles
     * 100 ms.
     */
    private fun Dialog.click(id: Int) { findViewById<View>(id)!!.performClick(); idle(100) }

    @Test
    fun premiumDialogAtStartScrollsFourPagesAndContinueEndsUnpaid() {
        val dialog = start().loadingDialog
        assertTrue(dialog.isShowing)
        val carousel = dialog.findViewById<AutoScrollRecyclerView>(R.id.crousel)!!
        assertEquals(4, carousel.adapter!!.itemCount)
        val lm = carousel.layoutManager as LinearLayoutManager
        // Four waits of 1600 ms each: the carousel moves one page per wait and wraps from the last
        // page, 3, back to 0.
        val seen = (1..4).map { idle(1600); lm.findFirstVisibleItemPosition() }
        assertEquals(listOf(1, 2, 3, 0), seen)
        // Lifetime is the plan selected when the dialog opens.
        assertTrue(dialog.findViewById<View>(R.id.life_time)!!.isSelected)
        // Continue on the lifetime plan, with no purchase simulated, ends with the cancelled
        // toast.
        dialog.click(R.id._continue)
        assertEquals(dialog.context.getString(R.string.purchase_cancelled), ShadowToast.getTextOfLatestToast())
        dialog.click(R.id.one_month)
        assertFalse(dialog.findViewById<View>(R.id.life_time)!!.isSelected)
        dialog.click(R.id._continue)
        // A second continue, now on one month, still leaves is_purchased false and the dialog up.
        assertFalse(prefs.getBoolean("is_purchased", false))
        assertTrue(dialog.isShowing)
    }

    @Test
    fun restoreSaysNotAMember() {
        val dialog = start().loadingDialog
        // With no simulated purchase, restore finds nothing, and the flag stays false.
        dialog.click(R.id.restore_purchase)
        assertEquals(dialog.context.getString(R.string.not_vip_member), ShadowToast.getTextOfLatestToast())
        assertFalse(prefs.getBoolean("is_purchased", false))
    }

    @Test
    fun purchaseUpdateCodesGiveTheirMessages() {
        val activity = start()
        val listener = activity.billingClient!!.purchasesUpdatedListener
        // 1, 7 and 6 are Play Billing's USER_CANCELED, ITEM_ALREADY_OWNED and ERROR codes; logs is
        // cleared on each round so the check sees only that code's lines.
        for ((code, text) in listOf(1 to R.string.purchase_cancelled, 7 to R.string.already_owned, 6 to R.string.error_occur)) {
            logs.clear()
            listener.onPurchasesUpdated(BillingResult().apply { a = code }, null)
            assertEquals(activity.getString(text), ShadowToast.getTextOfLatestToast())
            // Only the error code 6 writes a BillingError log; cancel and already-owned only show
            // a toast.
            assertEquals(code == 6, logs.any { it.startsWith("BillingError") })
        }
        assertFalse(prefs.getBoolean("is_purchased", false))
    }

    @Test
    fun purchaseReportedByTheStoreIsStoredAcknowledgedAndEndsAds() {
        val activity = start()
        // simulatePurchase returns the purchase, which is kept so its acknowledged state can be
        // checked afterwards.
        val purchase = BillingClient.simulatePurchase("lifetime_17220")
        // The acknowledgement runs on the IO dispatcher (real threads): wait for the restart it ends with.
        val deadline = System.currentTimeMillis() + 10_000
        // Polls for up to 10 s: idling runs main-thread callbacks, and the short sleep gives the
        // IO threads time, until the activity finishes.
        while (activity.isFinishing.not() && System.currentTimeMillis() < deadline) { idle(100); Thread.sleep(10) }
        assertTrue(prefs.getBoolean("is_purchased", false))
        assertFalse(activity.loadingDialog.isShowing)
        assertTrue(purchase.isAcknowledged)
        // The activity restarts as a member: no premium dialog and no ad request any more.
        val restart = shadowOf(activity).nextStartedActivity
        // Cleared just before the new activity starts, so the empty check covers only that
        // activity's start.
        StandIn.requests.clear()
        val member = Robolectric.buildActivity(MainActivity::class.java, restart).setup().also { controllers += it }.get()
        idle(2000)
        assertFalse(member.loadingDialog.isShowing)
        assertTrue(prefs.getBoolean("is_purchased", false))
        assertEquals(emptyList<String>(), StandIn.requests.toList())
    }

    @Test
    fun watchingTheRewardedAdAddsOneCredit() {
        val activity = start()
        // commit writes synchronously, so the dialog sees 2 credits.
        prefs.edit().putInt("remaining_credits", 2).commit()
        // The get-more dialog is the newest dialog, so getLatestDialog finds it.
        activity.showGetMoreDialog()
        ShadowDialog.getLatestDialog().click(R.id.watch_ad)
        // 2 + 1 = 3 after the ad is watched, and the toast names the reward of 1.
        assertEquals(3, prefs.getInt("remaining_credits", 0))
        assertEquals(activity.getString(R.string.earned_reward, 1), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun withNoAdLoadedTheDialogSaysSoAndLoadsOne() {
        val activity = start()
        // Dropping the ad loaded by start() and clearing the log leaves room for exactly one
        // request: the one made by the tap.
        AdState.rewardedAd = null
        StandIn.requests.clear()
        activity.showGetMoreDialog()
        ShadowDialog.getLatestDialog().click(R.id.watch_ad)
        assertEquals(activity.getString(R.string.no_ad_available), ShadowToast.getTextOfLatestToast())
        // Exactly one new request is made, and AdState holds an ad again afterwards.
        assertEquals(1, StandIn.requests.size)
        assertTrue(AdState.rewardedAd != null)
    }
}
