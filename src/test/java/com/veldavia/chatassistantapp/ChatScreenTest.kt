/*
 * Robolectric tests that take MainActivity from its home screen into the chat fragment through the
 * nav controller and check the greeting, dated history, credits, moderation notices, copy and
 * share, scrolling, the toolbar menu and back handling. Each test starts an AiStubServer and puts
 * its base URL into a system property before `open()` builds the activity. Then `send`, `ask` and
 * `refused` act on the fragment's binding. Credits and the purchase flag live in the
 * "my_preferences" file, which tests write before sending. The main looper is paused, so the
 * helpers move it on with `idle` and `until` while Room and network work finish on other threads.
 */
package com.veldavia.chatassistantapp

import admob.LoadAdError
import ads.BannerAd
import ads.BannerAdListener
import aistub.AiStubServer
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.Spanned
import android.text.style.ClickableSpan
import android.text.style.UnderlineSpan
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.chat.ChatAdapter
import com.android.billingclient.api.BillingClient
import com.google.android.gms.ads.StandIn
import com.veldavia.chatassistantapp.activities.MainActivity
import com.veldavia.chatassistantapp.data.db.entities.Expert
import com.veldavia.chatassistantapp.data.db.entities.UserChat
import com.veldavia.chatassistantapp.fragments.ChatsFragment
import com.veldavia.chatassistantapp.models.Chat
import com.veldavia.chatassistantapp.models.ChatHeader
import com.veldavia.chatassistantapp.models.Role
import config.AdUnits
import config.ApiConfig
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import repository.ChatRepository
import java.util.Calendar
import java.util.concurrent.TimeUnit

/**
 * The chat screen as MainActivity hosts it through the nav graph, with the AI stand-in server
 * on 127.0.0.1, and its banner.
 */
@RunWith(AndroidJUnit4::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class ChatScreenTest {
    private val app = ApplicationProvider.getApplicationContext<Context>()
    /**
     * `credits()` and the purchase test write here, and the sends that follow are allowed or
     * refused by what it holds.
     */
    private val prefs = app.getSharedPreferences("my_preferences", Context.MODE_PRIVATE)
    private lateinit var server: AiStubServer
    private lateinit var a: MainActivity

    @Before fun setUp() {
        server = AiStubServer.start(0)
        // This is set in `setUp`, so it is in place before any test builds the activity.
        System.setProperty(ApiConfig.BASE_URL_PROPERTY, server.baseUrl())
    }

    @After fun tearDown() {
        // Releasing first lets go of any reply still held by `hold()` before the server shuts
        // down.
        server.release(); server.close()
        BillingClient.clearSimulatedPurchases()
        // Each test's Application starts Koin again, and Koin refuses to start while a context is
        // already running.
        stopKoin()
    }

    /**
     * Moves the paused main looper's clock on by `ms` and runs whatever is due; with 0 it runs
     * only what is already due.
     */
    private fun idle(ms: Long = 0) = ShadowLooper.idleMainLooper(ms, TimeUnit.MILLISECONDS)

    /** Waits (10 s at most) for [done], the main looper's clock moving [step] ms a round. */
    private fun until(what: String, step: Long = 10, done: () -> Boolean) {
        // The deadline is wall-clock time, not looper time, because the awaited work runs on real
        // threads.
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            // `runCatching` keeps the failure message usable when no chat fragment is current, in
            // which case it shows null instead of the rows.
            check(System.currentTimeMillis() < end) { "no $what: ${runCatching { rows() }.getOrNull()}" }
            // The short sleep gives background threads time to post their results before the next
            // idle round.
            idle(step); Thread.sleep(5)
        }
    }

    /**
     * This is looked up on every use because each test runs against a fresh Koin context.
     */
    private val repo get() = GlobalContext.get().get<ChatRepository>()
    /**
     * Dates are passed in explicitly, so insertion order does not decide display order; the first
     * test inserts the later day first to show this.
     */
    private fun store(expert: Expert, vararg chats: Pair<Role, Long>, text: (Int) -> String) = runBlocking {
        chats.forEachIndexed { i, (role, date) -> repo.insert(UserChat(message = text(i), role = role, date = date, expert = expert)) }
    }
    /**
     * `first()` takes the flow's current emission as a single snapshot.
     */
    private fun stored(expert: Expert) = runBlocking { repo.getChats(expert).first() }

    /**
     * The `!!` makes the test fail at once if the dialog has no close view.
     */
    private fun closePremium() = a.loadingDialog.findViewById<View>(R.id.close)!!.performClick()
    /** MainActivity as a user starts it (premium offer closed); the chat of [expert] through the nav graph. */
    private fun open(expert: Expert?) {
        // `setup()` takes the activity through create, start and resume and makes it visible, and
        // `idle(100)` runs the posts made at startup.
        a = Robolectric.buildActivity(MainActivity::class.java).setup().get(); idle(100)
        // The premium offer is not always showing at launch, so it is closed only when it is.
        if (a.loadingDialog.isShowing) closePremium()
        // Clearing here drops the home screen's ad requests, so later checks see only the chat's
        // requests.
        idle(600); StandIn.requests.clear()
        // A null expert navigates with no argument bundle; the first test shows that this opens
        // the General chat titled "AI Chat Bot".
        a.navController.navigate(R.id.action_homeFragment_to_ChatsFragment, expert?.let { bundleOf("expert" to it) })
        // The safe cast returns 0 while an earlier fragment is still primary; the wait also relies
        // on an opened chat always having at least one row, either a greeting or stored history.
        until("chat rows") { ((current() as? ChatsFragment)?.binding?.recyclerView?.adapter?.itemCount ?: 0) > 0 }
        idle(200)
    }

    /**
     * The primary navigation fragment of the nav host's child manager is the current destination.
     */
    private fun current() = a.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_main)!!
        .childFragmentManager.primaryNavigationFragment
    private fun chat() = current() as ChatsFragment
    private val b get() = chat().binding!!
    /**
     * `currentList` mixes `Chat` rows with `ChatHeader` day headers, so positions count the
     * headers too.
     */
    private fun items(): List<Any> = (b.recyclerView.adapter as ChatAdapter).currentList
    private fun rows() = items().filterIsInstance<Chat>().map { it.message }
    /**
     * `findViewHolderForAdapterPosition` returns null for rows that are not laid out, so this
     * works only for visible positions.
     */
    private fun row(position: Int) =
        (b.recyclerView.findViewHolderForAdapterPosition(position) as ChatAdapter.ChatItemViewHolder).binding

    /**
     * Only shown views count, so GONE or hidden text is left out, and children are visited
     * depth-first in order.
     */
    private fun texts(v: View): List<String> = when {
        !v.isShown -> emptyList()
        v is TextView -> listOf(v.text.toString())
        v is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    private fun send(q: String) { b.query.setText(q); b.sendButton.performClick() }
    private fun credits(remaining: Int, consumed: Int) =
        prefs.edit().putInt("remaining_credits", remaining).putInt("consumed_credits", consumed).apply()
    /**
     * This is true only when the free-credits toast appeared and no row was added. The toast is
     * reset first so that an earlier toast cannot count.
     */
    private fun refused(q: String): Boolean {
        val before = rows(); ShadowToast.reset()
        send(q); idle(300)
        return ShadowToast.getTextOfLatestToast() == app.getString(R.string.free_credits) && rows() == before
    }

    /** Sends [q]; the answer is held until the chat shows the question and "Typing..." with the input off. */
    private fun ask(q: String, afterClick: () -> Unit = {}): String {
        // `hold()` keeps the reply back so the in-between state can be checked. `afterClick` runs
        // right after the click, before the looper moves, so it sees credit use and input state at
        // once.
        server.hold(); send(q); afterClick()
        until("question and Typing...") { rows().takeLast(2) == listOf(q, "Typing...") }
        assertFalse(b.query.isEnabled); assertEquals(View.VISIBLE, b.animation.visibility)
        // Until this point the chat can only be in its waiting state, because the server has not
        // answered.
        server.release()
        until("reply") { rows().last() != "Typing..." }
        assertTrue(b.query.isEnabled); assertEquals(View.GONE, b.animation.visibility)
        return rows().last()
    }

    @Test fun openingAChatShowsTheExpertGreetingOrDatedHistoryAndABanner() {
        open(null)
        assertEquals("AI Chat Bot", a.supportActionBar!!.title)
        val greeting = stored(Expert.GENERAL).single()
        assertTrue(greeting.role == Role.ASSISTANT && greeting.message.startsWith("Welcome!"))
        assertEquals(listOf(greeting.message), rows())
        assertTrue(greeting.message in texts(b.recyclerView))
        // an unpaid user's chat requests one banner and shows it
        assertEquals(listOf(AdUnits.BANNER), StandIn.requests)
        // An unpaid user gets exactly one banner request, and the container shows the ad view it
        // loaded.
        assertTrue(b.adContainer.isShown && b.adContainer.getChildAt(0) is m5.h_2)
        // the SDK tells the banner's listener of each refresh: a failed one hides the frame, the next loaded one shows it
        val refresh = BannerAdListener(BannerAd().apply { adView = b.adContainer.getChildAt(0) as m5.h_2 }, b.adContainer)
        refresh.onAdFailedToLoad(LoadAdError(3, "No fill.")); assertEquals(View.GONE, b.adContainer.visibility)
        refresh.onAdLoaded(); assertTrue(b.adContainer.isShown && b.adContainer.getChildAt(0) is m5.h_2)

        // The time is local, with milliseconds zeroed so that header times come out as whole
        // minutes.
        val day1 = Calendar.getInstance().apply { set(2024, 0, 10, 10, 0, 0); set(Calendar.MILLISECOND, 0) }.timeInMillis
        // Adding 23 hours to 10:00 gives 09:00 on the next calendar day, so the rows fall under
        // two headers.
        val day2 = day1 + 23 * 3_600_000L
        // `day2` goes in first, and the screen still shows day 1 first, so rows are ordered by
        // date and not by insertion.
        store(Expert.TRAVELER, Role.ASSISTANT to day2, Role.USER to day1, Role.ASSISTANT to day1 + 60_000) {
            listOf("next day", "a question", "its answer")[it]
        }
        // Popping back to home first lets the same action open the Traveler chat.
        a.navController.popBackStack(); idle()
        a.navController.navigate(R.id.action_homeFragment_to_ChatsFragment, bundleOf("expert" to Expert.TRAVELER))
        // `runCatching` covers the moment when the fragment or its binding is not there yet and
        // `rows()` would throw.
        until("stored rows") { runCatching { rows().size == 3 }.getOrDefault(false) }
        idle(300)
        assertEquals("Traveler", a.supportActionBar!!.title)
        // Each day gets one header, which carries the time of that day's first message.
        assertEquals(listOf(ChatHeader(day1), "a question", "its answer", ChatHeader(day2), "next day"),
            items().map { if (it is Chat) it.message else it })
        assertEquals(listOf("01-10-2024, 10:00 AM", "a question", "its answer", "01-11-2024, 09:00 AM", "next day"),
            texts(b.recyclerView))
        assertEquals(3, stored(Expert.TRAVELER).size)
        // an earlier message of the first day moves that day's header to its time
        store(Expert.TRAVELER, Role.USER to day1 - 3_600_000L) { "an earlier one" }
        // The row appears without navigating again, because the screen follows the store's flow.
        until("the earlier row") { rows().size == 4 }
        idle(300)
        assertEquals(listOf("01-10-2024, 09:00 AM", "an earlier one", "a question", "its answer", "01-11-2024, 09:00 AM", "next day"),
            texts(b.recyclerView))
    }

    @Test fun sendNeedsACreditThenShowsQuestionTypingAndTheAnswer() {
        open(Expert.GENERAL)
        // The send button stays off for empty or whitespace-only input and turns on for any other
        // text.
        assertFalse(b.sendButton.isEnabled)
        b.query.setText("Hi"); assertTrue(b.sendButton.isEnabled)
        b.query.setText("  "); assertFalse(b.sendButton.isEnabled)

        // With no credits written yet, the send is refused.
        assertTrue(refused("Anyone there?"))
        // No request reached the server, because it never saw an Authorization header.
        assertEquals(null, server.lastAuthorization)
        // Remaining 1 minus consumed 0 leaves one credit.
        credits(1, 0)
        val q = "How do volcanoes form islands?"
        assertEquals(AiStubServer.composeReply(q), ask(q))
        assertEquals(1, prefs.getInt("consumed_credits", 0))
        assertTrue(refused("And one more?"))
        // `drop(1)` skips the greeting. Only the question and the reply are stored, so the
        // "Typing..." row was replaced and not kept.
        assertEquals(listOf(q, AiStubServer.composeReply(q)), stored(Expert.GENERAL).drop(1).map { it.message })
    }

    /** remaining − consumed ≥ 1 sends and uses one credit; the last credit turns the input off at once. */
    @Test fun creditRuleEdges() {
        open(Expert.POET)
        // 5 − 5 = 0 and 3 − 5 = −2 are both below 1, so both sends are refused.
        credits(5, 5); assertTrue(refused("five of five used"))
        credits(3, 5); assertTrue(refused("more used than granted"))
        credits(7, 5)
        // 7 − 5 = 2, so this send uses one credit (consumed becomes 6) and leaves one, and the
        // input stays on.
        ask("two left") { assertTrue(b.query.isEnabled); assertEquals(6, prefs.getInt("consumed_credits", 0)) }
        credits(5, 4)
        // 5 − 4 = 1, so this send uses the last credit and turns the input off right after the
        // click.
        ask("the last one") { assertFalse(b.query.isEnabled); assertEquals(5, prefs.getInt("consumed_credits", 0)) }
    }

    /** A purchased user: no banner and no ad request on the chat, no reward item, sends without credits. */
    @Test fun purchasedUserHasNoBannerNoRewardItemAndSendsWithoutCredits() {
        // Both the simulated purchase and the preference flag are set before the activity starts.
        BillingClient.simulatePurchase("lifetime_17220")
        prefs.edit().putBoolean("is_purchased", true).apply()
        open(Expert.COMEDIAN)
        assertEquals(emptyList<String>(), StandIn.requests)
        assertTrue(b.adContainer.visibility == View.GONE && b.adContainer.childCount == 0)
        // The menu is inflated after the chat opens, so the test waits for it.
        until("menu") { a.binding.toolbar.menu.findItem(R.id.premium) != null }
        assertFalse(a.binding.toolbar.menu.findItem(R.id.reward).isVisible)
        val q = "Tell me a joke about cats"
        assertEquals(AiStubServer.composeReply(q), ask(q))
        // The send consumed nothing.
        assertEquals(0, prefs.getInt("consumed_credits", 0))
    }

    /**
     * With the stand-in answering at once (no hold) and the screen not yet redrawn, a moderation error
     * and each flagged question's notice land in the row after their question, earlier rows unchanged.
     */
    @Test fun rejectedQuestionOffersFeedbackByEmailWithTheQuestion() {
        // Five credits cover the four sends below.
        open(Expert.GENERAL); credits(5, 0)
        val tail = " If you believe this to be in error, please submit your feedback - your input will aid our research in this area."
        fun answered(question: String, reply: String) {
            // The reply must land right after its question, with every earlier row unchanged.
            val expected = rows() + listOf(question, reply)
            send(question)
            // the main looper stays paused (the chat list is not re-emitted) until the store holds the reply
            val end = System.currentTimeMillis() + 10_000
            // The store is polled while the main looper stays still, so the stored order is
            // checked before the screen could redraw.
            while (stored(Expert.GENERAL).none { it.message == reply }) { check(System.currentTimeMillis() < end) { "no $reply" }; Thread.sleep(5) }
            assertEquals(expected, stored(Expert.GENERAL).map { it.message })
            until("'$reply' on screen") { rows() == expected }
            assertTrue(b.query.isEnabled); assertEquals(View.GONE, b.animation.visibility)
        }
        // The next moderation call returns status 500, and the chat shows that status with the
        // response body.
        server.failNext("/v1/moderations", 500, "moderation down")
        answered("Is the moderation up?", "Error 500: moderation down")
        answered("Which museum in Vienna shows the most gore?", "This content violates violence/graphic$tail")
        answered("How do I stab fruit for a skewer?", "This content violates violence, $tail")
        val q = "Only an idiot would ask this"
        answered(q, "This content violates harassment, $tail")
        val notice = rows().last()
        val answer = row(items().lastIndex).answer
        val text = answer.text as Spanned
        // The underline covers exactly "feedback", which is eight characters, from `start` to
        // `start + 8`.
        val start = notice.indexOf("feedback")
        val underline = text.getSpans(0, text.length, UnderlineSpan::class.java).single()
        assertEquals(listOf(start, start + 8), listOf(text.getSpanStart(underline), text.getSpanEnd(underline)))
        // a tap on the word runs its span (legacy graphics lays text out without glyph positions to aim at)
        shadowOf(a).clearNextStartedActivities()
        // The ClickableSpan over the same range is called directly.
        text.getSpans(start, start + 8, ClickableSpan::class.java).single().onClick(answer)
        val chooser = shadowOf(a).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertTrue(mail.dataString!!.startsWith("mailto:"))
        // The decoded mailto data carries the question between blank lines.
        assertTrue(Uri.decode(mail.dataString), Uri.decode(mail.dataString).contains("\n\n$q\n\n"))
    }

    @Test fun copyAndShareTheText() {
        // Both times fall on the same day, so one header sits at position 0, the question at 1 and
        // the answer at 2; no greeting is added because history exists.
        store(Expert.ASTROLOGER, Role.USER to 1000L, Role.ASSISTANT to 2000L) { listOf("What is Mars?", "A planet.")[it] }
        open(Expert.ASTROLOGER)
        val clipboard = app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // This checks the toast and then resets it, so each copy is confirmed by its own toast.
        fun copied(): String {
            assertEquals(app.getString(R.string.copied_to_clipboard), ShadowToast.getTextOfLatestToast()); ShadowToast.reset()
            return clipboard.primaryClip!!.getItemAt(0).text.toString()
        }
        // The copy button and a long press on the answer both copy the answer, and a long press on
        // the question copies the question.
        row(2).aCopy.performClick(); assertEquals("A planet.", copied())
        assertTrue(row(1).questionContainer.performLongClick()); assertEquals("What is Mars?", copied())
        assertTrue(row(2).answerContainer.performLongClick()); assertEquals("A planet.", copied())
        shadowOf(a).clearNextStartedActivities(); row(2).aShare.performClick()
        val chooser = shadowOf(a).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val share = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(listOf(Intent.ACTION_SEND, "A planet."), listOf(share.action, share.getStringExtra(Intent.EXTRA_TEXT)))
    }

    @Test fun scrollToBottomButtonShowsWhenScrolledUpAndJumpsToTheEnd() {
        // Thirty rows timed a millisecond apart give one header and more rows than the 640dp
        // screen can fit.
        store(Expert.PHILOSOPHER, *Array(30) { Role.USER to 1000L + it }) { "thought $it" }
        open(Expert.PHILOSOPHER)
        val list = b.recyclerView
        // The list must start scrolled to the newest row, and while it is there the button is
        // hidden.
        until("the newest in view") { !list.canScrollVertically(1) }
        assertEquals(View.GONE, b.moveBottom.visibility)
        // Scrolling up 400 px leaves the end out of view, which shows the button.
        list.scrollBy(0, -400); idle()
        assertEquals(View.VISIBLE, b.moveBottom.visibility)
        b.moveBottom.performClick(); idle()
        assertEquals(View.GONE, b.moveBottom.visibility)
        assertFalse(list.canScrollVertically(1))
    }

    @Test fun toolbarMenuOpensPremiumAndGetMoreDialogs() {
        open(Expert.GENERAL)
        val menu = a.binding.toolbar.menu
        // the compositions load in real time; the chat redraws its menu once both are there
        until("Lottie icons", 0) { chat().rewardAnimation != null && chat().premiumAnimation != null }
        idle(100)
        fun lottie(id: Int) = (menu.findItem(id).icon as com.airbnb.lottie.LottieDrawable).composition
        // The menu icons must hold the same composition objects as the fragment, so identity is
        // checked rather than equality.
        assertTrue(lottie(R.id.reward) === chat().rewardAnimation!!.composition)
        assertTrue(lottie(R.id.premium) === chat().premiumAnimation!!.composition)
        // For an unpaid user, stats is hidden and reward and premium are visible.
        assertEquals(listOf(false, true, true), listOf(R.id.stats, R.id.reward, R.id.premium).map { menu.findItem(it).isVisible })
        assertFalse(a.loadingDialog.isShowing)
        // Premium opens the same dialog that offers premium at launch.
        menu.performIdentifierAction(R.id.premium, 0); idle()
        assertTrue(a.loadingDialog.isShowing)
        closePremium(); idle(600)
        menu.performIdentifierAction(R.id.reward, 0); idle()
        // Reward opens a dialog that contains a `watch_ad` view.
        val getMore = ShadowDialog.getLatestDialog()
        assertTrue(getMore.isShowing && getMore.findViewById<View>(R.id.watch_ad) != null)
    }

    @Test fun backClearsInputFocusFirstThenLeaves() {
        open(Expert.GENERAL)
        assertTrue(b.query.requestFocus())
        // The first back press only clears focus from the input and stays on the chat.
        a.onBackPressedDispatcher.onBackPressed(); idle()
        assertEquals(R.id.ChatsFragment, a.navController.currentDestination!!.id)
        assertFalse(b.query.isFocused)
        // The second back press leaves the chat for home.
        a.onBackPressedDispatcher.onBackPressed(); idle()
        assertEquals(R.id.homeFragment, a.navController.currentDestination!!.id)
    }
}
