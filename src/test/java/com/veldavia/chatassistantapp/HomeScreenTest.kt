/*
 * Drives MainActivity under Robolectric on the Home tab and checks the expert pager, the two
 * chat-now entries, and ad behaviour for unpaid and purchased users. Each test opens the activity
 * through start(), which closes the premium dialog if it is up. The helpers then reach
 * HomeFragment's binding through the nav host's child fragment manager to find the pager and its
 * current card. Every tap is followed by idle(), which moves the paused main looper forward so
 * navigation, posted work and ad callbacks finish before the asserts. AdCounter and AdState are
 * static and shared by all tests, so setUp resets them first.
 */
package com.veldavia.chatassistantapp

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import appstate.AdState
import com.android.billingclient.api.BillingClient
import com.google.android.gms.ads.StandIn
import com.veldavia.chatassistantapp.activities.MainActivity
import com.veldavia.chatassistantapp.data.db.entities.Expert
import com.veldavia.chatassistantapp.fragments.HomeFragment
import common.AdCounter
import config.AdUnits
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** The Home tab's expert pager, "chat now" (card and general) behind the interstitial gate, and its ads. */
@RunWith(AndroidJUnit4::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class HomeScreenTest {
    /**
     * Opened on the application context with mode 0, which is private; the purchased test writes
     * is_purchased here before the activity exists.
     */
    private val prefs = ApplicationProvider.getApplicationContext<Context>().getSharedPreferences("my_preferences", 0)
    @get:Rule val standIns = StandInRule()

    @Before fun setUp() {
        // Static state lives on between tests of one class: a fresh start for the counter and the ad cache.
        AdCounter.clicks = 1
        // Clearing the cached ads, the loading flags and the request log together means later
        // checks on AdState and StandIn.requests see only what this test's activity did.
        AdState.interstitialAd = null; AdState.rewardedAd = null
        AdState.isInterstitialLoading = false; AdState.isRewardedLoading = false
        StandIn.requests.clear()
    }

    /**
     * Advances the paused main looper's clock by ms and runs the tasks that come due; with 0 it
     * only drains what is already due.
     */
    private fun idle(ms: Long = 0) = ShadowLooper.idleMainLooper(ms, TimeUnit.MILLISECONDS)

    /** MainActivity as a user opens it: Home tab, the premium dialog (unpaid users) closed. */
    private fun start(): MainActivity {
        // setup() takes the activity through create, start and resume; the 500 ms then lets posted
        // work run, including the dialog's appearance.
        val a = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle(500)
        // The isShowing check lets this same start serve the purchased test, where no dialog is
        // up; the 800 ms lets the dismissal and the move to Home settle.
        if (a.loadingDialog.isShowing) a.loadingDialog.findViewById<View>(R.id.close).performClick()
        idle(800)
        assertEquals(R.id.homeFragment, a.navController.currentDestination!!.id)
        return a
    }

    /**
     * HomeFragment is the nav host's primary navigation fragment, so it is found through the
     * host's childFragmentManager and not through the activity's.
     */
    private fun home(a: MainActivity) = a.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_main)!!
        .childFragmentManager.primaryNavigationFragment as HomeFragment
    /**
     * The pager's first child is the inner RecyclerView that holds the pages, which card() relies
     * on.
     */
    private fun pager(a: MainActivity) = home(a).binding!!.recyclerView
    private fun card(a: MainActivity): View {
        val p = pager(a)
        // The visible card is the view holder at the pager's currentItem; the !! fails the test if
        // that page is not laid out.
        return (p.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(p.currentItem)!!.itemView
    }
    /**
     * Idles 500 ms by default; the ad-gate test passes 0 to see the state right after the tap,
     * before any deferred navigation.
     */
    private fun tap(a: MainActivity, id: Int, ms: Long = 500) { card(a).findViewById<View>(id).performClick(); idle(ms) }
    /**
     * Returns null off ChatsFragment, so an assertEquals against an Expert fails on a wrong screen
     * as well as on a wrong expert.
     */
    private fun chatExpert(a: MainActivity): Expert? {
        if (a.navController.currentDestination!!.id != R.id.ChatsFragment) return null
        return a.navController.currentBackStackEntry!!.arguments!!.getSerializable("expert") as Expert
    }
    /**
     * Pops through the NavController rather than the back-press dispatcher, then waits 500 ms for
     * Home to return.
     */
    private fun back(a: MainActivity) { a.navController.popBackStack(); idle(500) }

    @Test fun pagerWalksTheTenExpertsInOrderAndStopsAtTheEnds() {
        val a = start()
        // Pairs are in the order the pager should show them: the title string and background
        // drawable for positions 0 to 9.
        val experts = listOf(
            R.string.language_translator to R.drawable.language_expert, R.string.career_counselor to R.drawable.carrer_counselor,
            R.string.personal_trainer to R.drawable.personal_trainer, R.string.traveler to R.drawable.traveler,
            R.string.relationship_coach to R.drawable.releationship_coach, R.string.comedian to R.drawable.comedian,
            R.string.interviewer to R.drawable.interviewer, R.string.philosopher to R.drawable.philosopher,
            R.string.astrologer to R.drawable.astrologer, R.string.poet to R.drawable.poet)
        assertEquals(10, pager(a).adapter!!.itemCount)
        // A back tap on the first card keeps it at 0, the lower end.
        tap(a, R.id.back_arrow)
        assertEquals(0, pager(a).currentItem)
        experts.forEachIndexed { i, (title, image) ->
            if (i > 0) tap(a, R.id.forward_arrow)
            assertEquals(i, pager(a).currentItem)
            val c = card(a)
            val titleView = c.findViewById<TextView>(R.id.title)
            assertEquals(a.getString(title), titleView.text.toString())
            // A marquee only scrolls while its view is selected, so both the ellipsize mode and
            // isSelected are checked.
            assertTrue(titleView.ellipsize == TextUtils.TruncateAt.MARQUEE && titleView.isSelected)
            // Each description is looked up by a built name: card i reads expert{i+1}_desc, so
            // card 0 uses expert1_desc and card 9 uses expert10_desc.
            val desc = a.resources.getIdentifier("expert${i + 1}_desc", "string", a.packageName)
            assertEquals(a.getString(desc), c.findViewById<TextView>(R.id.desc).text.toString())
            // Robolectric's drawable shadow records the resource id a drawable came from, which
            // identifies the card's background image.
            assertEquals(image, shadowOf(c.findViewById<View>(R.id.view).background).createdFromResId)
        }
        // At index 9 a forward tap stays at 9, the upper end; a back tap then moves to 8.
        tap(a, R.id.forward_arrow)
        assertEquals(9, pager(a).currentItem)
        tap(a, R.id.back_arrow)
        assertEquals(8, pager(a).currentItem)
    }

    @Test fun chatNowOnTheFourthCardOpensTheTravelerChat() {
        val a = start()
        // Three forward taps move from index 0 to 3, the fourth card, which the ordered list in
        // the pager test gives as the traveler.
        repeat(3) { tap(a, R.id.forward_arrow) }
        tap(a, R.id.chat_now)
        assertEquals(Expert.TRAVELER, chatExpert(a))
    }

    /**
     * The code's gate (HomeExpertSelectedAction, ViewClickDispatcher kind 0, one counter starting at 1): a counted tap
     * moves the counter up to 4; at 4 with an interstitial loaded the ad shows and the counter goes back to 1. The app
     * asks for the interstitial on a destination change while the counter is a multiple of 3. So from a fresh start
     * the THIRD tap (counter 3 → 4) shows the ad, and every third tap after it: card and general button share it.
     */
    @Test fun everyThirdCountedTapShowsTheLoadedInterstitialAndTheChatOpensAfterItCloses() {
        val a = start()
        // The general chat-now button is in the fragment's own layout, not on a card, and it idles
        // 0 ms like the card tap inside throughAd.
        fun general() { home(a).binding!!.chatNow.performClick(); idle() }
        // One gated tap: an ad must be loaded beforehand, Home stays current while the ad shows
        // and closes, the counter is back at 1, and the chat opens only after 500 ms.
        fun throughAd(expected: Expert, tap: () -> Unit) {
            assertNotNull(AdState.interstitialAd)
            tap()
            assertEquals(R.id.homeFragment, a.navController.currentDestination!!.id)
            assertNull(AdState.interstitialAd) // shown and closed
            assertEquals(1, AdCounter.clicks)
            idle(500)
            assertEquals(expected, chatExpert(a))
            back(a)
        }
        // Counter goes 1 → 2 with no interstitial loaded, so the chat is already current after a 0
        // ms idle.
        tap(a, R.id.chat_now, 0)
        assertEquals(Expert.LANGUAGE_TRANSLATOR, chatExpert(a)); back(a)
        assertNull(AdState.interstitialAd)
        // Counter goes 2 → 3; the destination change at 3 is what loads the interstitial that the
        // next tap meets.
        general()
        assertEquals(Expert.GENERAL, chatExpert(a)); back(a)
        assertEquals(3, AdCounter.clicks)
        // Counter goes 3 → 4 with an ad loaded, so this tap goes through the ad and the counter
        // resets to 1.
        throughAd(Expert.LANGUAGE_TRANSLATOR) { tap(a, R.id.chat_now, 0) }
        // Two general taps take the counter 1 → 2 → 3, and the ad is loaded again at 3.
        repeat(2) { general(); assertEquals(Expert.GENERAL, chatExpert(a)); back(a) }
        // The sixth tap comes from the general button and meets the gate the same way, so both
        // buttons share one counter.
        throughAd(Expert.GENERAL) { general() }
    }

    @Test fun unpaidUserSeesRemainingMessagesAndNativeAdAndRewardedAdIsPreloaded() {
        val a = start()
        val b = home(a).binding!!
        assertEquals(View.VISIBLE, b.remainingMessages.visibility)
        assertEquals(View.VISIBLE, b.nativeContainer.visibility)
        // Checks that the native ad was loaded and bound into the container, not only that the
        // container is visible.
        assertEquals("Test Ad (native)", b.nativeContainer.findViewById<TextView>(R.id.ad_headline).text.toString())
        // The rewarded ad is requested when Home starts, before any watch tap, so AdState already
        // holds one.
        assertTrue(AdUnits.HOME_REWARDED_ID in StandIn.requests)
        assertNotNull(AdState.rewardedAd)
    }

    /** A purchased user: no remaining-messages line, no native ad, no ad request; every tap opens the chat at once. */
    @Test fun purchasedUserSeesNoAdsAndEveryTapOpensTheChatDirectly() {
        // The purchase is recorded with BillingClient, and commit writes the flag synchronously,
        // so both are in place before start() creates the activity.
        BillingClient.simulatePurchase("lifetime_17220")
        prefs.edit().putBoolean("is_purchased", true).commit()
        val a = start()
        val b = home(a).binding!!
        assertEquals(View.GONE, b.remainingMessages.visibility)
        assertEquals(View.GONE, b.nativeContainer.visibility)
        repeat(4) {
            tap(a, R.id.chat_now, 0)
            assertEquals(Expert.LANGUAGE_TRANSLATOR, chatExpert(a)); back(a)
        }
        // AdCounter ends at 4 here too, yet the request log stays empty, so with a purchase the
        // counter by itself leads to no ad.
        assertEquals(4, AdCounter.clicks)
        assertEquals(emptyList<String>(), StandIn.requests.toList())
    }
}
