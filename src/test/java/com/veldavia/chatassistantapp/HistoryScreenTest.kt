/*
 * Robolectric tests that save chats through ChatRepository, start MainActivity, go from Settings
 * to History, and check the list, the empty state, the banner, reopening chats and the
 * interstitial counter it shares with Home. `setUp` resets the static AdCounter, AdState and
 * request list, so counts do not carry over between tests in one JVM. `waitFor` mixes real sleeps
 * with looper idling because Room, HistoryAdLoader's delay and Coil run on other threads.
 */
package com.veldavia.chatassistantapp

import admob.AdError
import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.c_2
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import appstate.AdState
import com.android.billingclient.api.BillingClient
import com.google.android.gms.ads.StandIn
import com.veldavia.chatassistantapp.activities.MainActivity
import com.veldavia.chatassistantapp.data.db.entities.Expert
import com.veldavia.chatassistantapp.data.db.entities.UserChat
import com.veldavia.chatassistantapp.fragments.HistoryFragment
import com.veldavia.chatassistantapp.fragments.HomeFragment
import com.veldavia.chatassistantapp.models.Role
import common.AdCounter
import config.AdUnits
import interstitial.InterstitialAd
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import repository.ChatRepository
import java.util.Calendar
import java.util.concurrent.TimeUnit

/** History (reached from Settings' history row) lists past expert chats and reopens them. */
@RunWith(AndroidJUnit4::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class HistoryScreenTest {
    /**
     * Mode 0 is MODE_PRIVATE.
     */
    private val prefs = ApplicationProvider.getApplicationContext<Context>().getSharedPreferences("my_preferences", 0)
    @get:Rule val standIns = StandInRule()

    @Before fun setUp() {
        // Each test starts the shared tap counter from the same value.
        AdCounter.clicks = 1
        AdState.interstitialAd = null; AdState.isInterstitialLoading = false
        StandIn.requests.clear()
    }

    private fun idle(ms: Long = 0) = ShadowLooper.idleMainLooper(ms, TimeUnit.MILLISECONDS)
    /**
     * This gives a fixed local day at `h:m`, with seconds and milliseconds zeroed.
     */
    private fun at(h: Int, m: Int) = Calendar.getInstance().apply { set(2024, Calendar.MARCH, 5, h, m, 0); set(Calendar.MILLISECOND, 0) }.timeInMillis

    /** Chats with two experts and a general chat, saved as the chat screen saves them. */
    private fun saveChats() = runBlocking {
        // The Traveler chat ends with the 09:01 answer and the Poet chat with its 14:07 question.
        // The General chat at 15:00 is saved too but must not appear in History.
        val repo = GlobalContext.get().get<ChatRepository>()
        repo.insert(UserChat(message = "Where to go in May?", role = Role.USER, date = at(9, 0), expert = Expert.TRAVELER))
        repo.insert(UserChat(message = "Try Lisbon.", role = Role.ASSISTANT, date = at(9, 1), expert = Expert.TRAVELER))
        repo.insert(UserChat(message = "A haiku, please", role = Role.USER, date = at(14, 7), expert = Expert.POET))
        repo.insert(UserChat(message = "Hello there", role = Role.USER, date = at(15, 0), expert = Expert.GENERAL))
    }

    private fun start(): MainActivity {
        val a = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle(500)
        // The premium offer is closed only when it is showing.
        if (a.loadingDialog.isShowing) a.loadingDialog.findViewById<View>(R.id.close).performClick()
        idle(800)
        return a
    }

    /** Settings tab, then its history row. */
    private fun openHistory(a: MainActivity, rows: Int = 2): HistoryFragment {
        // Clicks the bottom navigation item for Settings.
        a.binding.bottomNav.findViewById<View>(R.id.SettingsFragment).performClick(); idle(300)
        a.findViewById<View>(R.id.history_container).performClick(); idle()
        assertEquals(R.id.historyFragment, a.navController.currentDestination!!.id)
        val h = current(a) as HistoryFragment
        // Room answers and HistoryAdLoader waits its 300 ms (whenStarted: a real-time delay) on other threads.
        waitFor(500) { h.binding!!.recyclerView.adapter!!.itemCount >= rows }
        idle(1000)
        return h
    }
    /** Lets real time pass (at least [minMs], then until [done] or 3 s) while the main looper runs. */
    private fun waitFor(minMs: Long, done: () -> Boolean) {
        val t0 = System.currentTimeMillis()
        // `&&` binds tighter than `||`, so the loop never ends before `minMs` and never runs past
        // 3 s. It does not fail on timeout; callers assert afterwards.
        while (System.currentTimeMillis() - t0 < minMs || !done() && System.currentTimeMillis() - t0 < 3000) { Thread.sleep(10); idle() }
    }
    private fun current(a: MainActivity) =
        a.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_main)!!.childFragmentManager.primaryNavigationFragment

    private fun rows(h: HistoryFragment): List<View> {
        val list = h.binding!!.recyclerView
        // Every position must be laid out, or `!!` fails.
        return (0 until list.adapter!!.itemCount).map { list.findViewHolderForAdapterPosition(it)!!.itemView }
    }
    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()
    /**
     * Returns null unless the chat is the current destination, and otherwise reads the expert from
     * its back-stack arguments.
     */
    private fun chatExpert(a: MainActivity): Expert? =
        if (a.navController.currentDestination!!.id != R.id.ChatsFragment) null
        else a.navController.currentBackStackEntry!!.arguments!!.getSerializable("expert") as Expert
    /**
     * Unlike the visibility-aware helper in the chat test, this collects hidden text as well.
     */
    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    @Test fun listsTheTwoExpertChatsNotGeneralWithBannerForUnpaidUser() {
        saveChats()
        val h = openHistory(start())
        val thumbnails = { rows(h).all { it.findViewById<ImageView>(R.id.thumbnail).drawable != null } }
        waitFor(0, thumbnails) // Coil loads them on its own threads
        assertTrue(thumbnails())
        val shown = rows(h).map { listOf(it.text(R.id.dateTime), it.text(R.id.title), it.text(R.id.desc)) }
        // Rows are newest first (Poet at 14:07, then Traveler at 09:01), and the date reads
        // day/month/year with 12-hour time. The description is the chat's latest message, "Try
        // Lisbon.", not the question.
        assertEquals(listOf(listOf("05/03/2024, 02:07PM", "Poet", "A haiku, please"),
            listOf("05/03/2024, 09:01AM", "Traveler", "Try Lisbon.")), shown)
        assertEquals(View.GONE, h.binding!!.noHistory.visibility)
        assertEquals(View.VISIBLE, h.binding!!.adContainer.visibility)
        assertTrue(h.binding!!.adContainer.childCount > 0)
        // Exactly one request is made for the banner unit.
        assertEquals(listOf(AdUnits.AD_UNIT_ID), StandIn.requests.filter { it == AdUnits.AD_UNIT_ID })
    }

    @Test fun tappingARowOpensThatExpertsChatWithItsMessages() {
        saveChats()
        val a = start()
        // Index 1 is Traveler, because the list is newest first.
        rows(openHistory(a))[1].performClick(); idle(1000)
        assertEquals(Expert.TRAVELER, chatExpert(a))
        val chat = a.findViewById<RecyclerView>(R.id.recyclerView)
        assertTrue(texts(chat).containsAll(listOf("Where to go in May?", "Try Lisbon.")))
    }

    /** One counter with Home: a Home card tap, then a History tap; the third counted tap shows the interstitial. */
    @Test fun interstitialGateSharesHomesCounter() {
        saveChats()
        val a = start()
        (current(a) as HomeFragment).binding!!.chatNow.performClick(); idle(500) // Home's general "chat now"
        assertEquals(Expert.GENERAL, chatExpert(a))
        a.navController.popBackStack(); idle(500)
        // This second counted tap opens Poet without an ad.
        rows(openHistory(a))[0].performClick(); idle(500)
        assertEquals(Expert.POET, chatExpert(a))
        a.navController.popBackStack(); idle(500)
        assertNotNull(AdState.interstitialAd)
        // On the third counted tap the interstitial shows, so right after it the app is still on
        // History.
        rows(current(a) as HistoryFragment)[1].performClick(); idle()
        assertEquals(R.id.historyFragment, a.navController.currentDestination!!.id)
        assertNull(AdState.interstitialAd) // shown and closed
        // The counter is back at 1 after the ad.
        assertEquals(1, AdCounter.clicks)
        idle(500)
        // The chat opens only after the ad has been shown and closed.
        assertEquals(Expert.TRAVELER, chatExpert(a))
        // a loaded interstitial that fails to show opens the chat at once
        a.navController.popBackStack(); idle(500)
        // This sets the counter so the next tap tries to show the ad.
        AdCounter.clicks = 3
        AdState.interstitialAd = object : InterstitialAd() {
            var callback: c_2? = null
            // The fake ad keeps the callback it is given and, in `show`, reports a show failure
            // through it.
            override fun setFullScreenContentCallback(callback: c_2?) { this.callback = callback }
            override fun show(activity: Activity?) { callback!!.y(AdError(0, "The ad can't be shown.")) }
        }
        rows(current(a) as HistoryFragment)[0].performClick(); idle()
        assertNull(AdState.interstitialAd)
        assertEquals(Expert.POET, chatExpert(a))
    }

    @Test fun noChatsShowsTheEmptyStateAndBackGoesUp() {
        val a = start()
        val h = openHistory(a, 0)
        assertEquals(View.VISIBLE, h.binding!!.noHistory.visibility)
        assertEquals(View.GONE, h.binding!!.recyclerView.visibility)
        // With no rows, the banner frame stays hidden and no banner is requested.
        assertEquals(View.GONE, h.binding!!.adContainer.visibility)
        assertTrue(AdUnits.AD_UNIT_ID !in StandIn.requests)
        a.onBackPressedDispatcher.onBackPressed(); idle(500)
        assertEquals(R.id.SettingsFragment, a.navController.currentDestination!!.id)
    }

    @Test fun purchasedUserWithHistoryGetsNoBanner() {
        BillingClient.simulatePurchase("lifetime_17220")
        // `commit` writes synchronously, so the flag is stored before the activity starts.
        prefs.edit().putBoolean("is_purchased", true).commit()
        saveChats()
        val h = openHistory(start())
        assertEquals(2, rows(h).size)
        assertEquals(View.GONE, h.binding!!.adContainer.visibility)
        assertEquals(emptyList<String>(), StandIn.requests.toList())
    }
}
