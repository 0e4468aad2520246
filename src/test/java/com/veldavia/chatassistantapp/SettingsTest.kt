/*
 * Exercises the Settings screen end to end in Robolectric. settings() launches MainActivity,
 * clears the unpaid start's loading dialog and taps the Settings tab. Each test then clicks a row
 * and checks the resulting dialog, the app's my_preferences store, the started intents or the view
 * state. StandInRule gives every test a fresh local AI server, which the chat-answer test reaches,
 * and afterwards clears simulated purchases and stops Koin. Time advances only through idle(),
 * which runs main-looper work due within the given milliseconds.
 */
package com.veldavia.chatassistantapp

import android.app.Application
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.RadioButton
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.android.billingclient.api.BillingClient
import com.veldavia.chatassistantapp.activities.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** The Settings screen, reached from MainActivity's Settings tab. */
@RunWith(AndroidJUnit4::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class SettingsTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val prefs = app.getSharedPreferences("my_preferences", Context.MODE_PRIVATE)
    @get:Rule val standIns = StandInRule()

    private fun idle(ms: Long = 0) = ShadowLooper.idleMainLooper(ms, TimeUnit.MILLISECONDS)
    /**
     * Takes the most recently shown dialog and insists it is still open, so a click that failed to
     * open a new dialog trips on the old, closed one.
     */
    private fun dialog(): Dialog = ShadowDialog.getLatestDialog().also { assertTrue(it.isShowing) }

    /** Starts MainActivity as a new (unpaid) user or a purchased one, and opens the Settings tab. */
    private fun settings(purchased: Boolean = false): MainActivity {
        if (purchased) {
            // Both the billing purchase and the stored flag are set before the activity is built,
            // so its startup already sees a purchased user.
            BillingClient.simulatePurchase("lifetime_17220")
            prefs.edit().putBoolean("is_purchased", true).apply()
        }
        // setup() runs create, start, resume and makes the window visible; then 100 ms of queued
        // startup work runs.
        val a = Robolectric.buildActivity(MainActivity::class.java).setup().get(); idle(100)
        // Unpaid starts show loadingDialog; it is closed and 800 ms of follow-up work runs before
        // the bottom navigation is tapped.
        if (!purchased) { a.loadingDialog.findViewById<View>(R.id.close).performClick(); idle(800) }
        a.binding.bottomNav.findViewById<View>(R.id.SettingsFragment).performClick(); idle()
        // Fails here if the tab click did not reach the Settings destination.
        assertEquals(R.id.SettingsFragment, a.navController.currentDestination!!.id)
        return a
    }

    /** German: Done stores German/de and restarts without animation; the new activity is German. */
    @Test fun languagePickStoresAndRestartsInThatLanguage() {
        val a = settings()
        a.findViewById<View>(R.id.language_container).performClick(); idle()
        // With no language stored yet, English is the checked option.
        var picker = dialog()
        assertTrue(picker.findViewById<RadioButton>(R.id.english).isChecked)
        picker.findViewById<View>(R.id.done).performClick(); idle() // unchanged: no restart
        assertFalse(picker.isShowing)
        assertFalse(a.isFinishing)

        a.findViewById<View>(R.id.language_container).performClick(); idle()
        picker = dialog()
        picker.findViewById<RadioButton>(R.id.german).isChecked = true
        // Checking the German radio directly and pressing Done should store both the display name
        // and the locale code.
        picker.findViewById<View>(R.id.done).performClick(); idle()
        assertEquals("German", prefs.getString("language", null))
        assertEquals("de", prefs.getString("language_code", null))
        assertTrue(a.isFinishing)
        // The restart is read as the activity's next started intent: a finish plus a fresh start
        // stands in for recreate().
        val restart = shadowOf(a).nextStartedActivity
        // Infix and binds tighter than !=, so the flags are masked first; the check is true only
        // when NO_ANIMATION is set.
        assertTrue(restart.flags and Intent.FLAG_ACTIVITY_NO_ANIMATION != 0)
        // A new MainActivity built from that same intent shows that the stored code is applied at
        // attach: its first locale is German, and it does not finish itself again.
        val again = Robolectric.buildActivity(MainActivity::class.java, restart).setup().get(); idle(100)
        assertEquals("de", again.resources.configuration.locales[0].language)
        assertFalse(again.isFinishing)
    }

    /** Smooth: Apply stores bubble_type 1, the dialog then shows it checked, and chat answers get the smooth bubble. */
    @Test fun bubbleStyleAppliedToChatAnswers() {
        val a = settings(purchased = true)
        a.findViewById<View>(R.id.bubble_container).performClick(); idle()
        var bubbles = dialog()
        assertTrue(bubbles.findViewById<RadioButton>(R.id.default_radio).isChecked)
        // Tapping the row container, not the radio, must select Smooth; the reopened dialog below
        // proves the choice was kept.
        bubbles.findViewById<View>(R.id.smooth_container).performClick()
        bubbles.findViewById<View>(R.id.apply).performClick(); idle()
        assertFalse(bubbles.isShowing)
        // A default of -1 makes a missing key fail the check instead of matching.
        assertEquals(1, prefs.getInt("bubble_type", -1))
        a.findViewById<View>(R.id.bubble_container).performClick(); idle()
        bubbles = dialog()
        assertTrue(bubbles.findViewById<RadioButton>(R.id.smooth_radio).isChecked)
        bubbles.findViewById<View>(R.id.close).performClick(); idle()

        // Sending Hello goes through the chat screen to the local AI server, and the reply arrives
        // off the main thread, so the test waits for it by polling.
        a.navController.navigate(R.id.ChatsFragment); idle()
        a.findViewById<EditText>(R.id.query).setText("Hello")
        a.findViewById<View>(R.id.send_button).performClick()
        val list = a.findViewById<RecyclerView>(R.id.recyclerView)
        val deadline = System.currentTimeMillis() + 10_000
        var answer: View? = null
        // Each round runs 50 ms of looper work and sleeps 20 ms of real time for the network
        // thread. The loop stops at the first visible answer_bg in the list, or after 10 real
        // seconds.
        while (answer == null && System.currentTimeMillis() < deadline) {
            idle(50); Thread.sleep(20)
            answer = (0 until list.childCount).map { list.getChildAt(it).findViewById<View>(R.id.answer_bg) }
                .firstOrNull { it != null && it.isShown }
        }
        // If no answer appeared in time, answer!! throws. Otherwise createdFromResId shows that
        // its background came from smoth_bg, the Smooth bubble chosen above.
        assertEquals(R.drawable.smoth_bg, shadowOf(answer!!.background).createdFromResId)
    }

    /** Rate us: the store app's listing, or the web listing when no app handles market://. */
    @Test fun rateUsOpensStoreListing() {
        val a = settings(purchased = true)
        val rate = a.findViewById<View>(R.id.rate_us_container)
        rate.performClick()
        assertEquals("market://details?id=${a.packageName}", shadowOf(a).nextStartedActivity.dataString)
        shadowOf(app).checkActivities(true)
        val web = Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=${a.packageName}"))
        shadowOf(app.packageManager).addResolveInfoForIntent(web, ResolveInfo().apply {
            activityInfo = ActivityInfo().apply { packageName = "browser"; name = "browser.Main" }
        })
        rate.performClick()
        assertEquals(web.dataString, shadowOf(a).nextStartedActivity.dataString)
    }

    /** Privacy opens the user agreement; its accept closes it. */
    @Test fun privacyOpensUserAgreement() {
        val a = settings(purchased = true)
        a.findViewById<View>(R.id.privacy_container).performClick(); idle()
        val agreement = dialog()
        // isShown needs the title and all its parents to be visible, so this checks that the
        // agreement is really on screen, not just inflated.
        assertTrue(agreement.findViewById<View>(R.id.accept_title).isShown)
        agreement.findViewById<View>(R.id.accept).performClick(); idle()
        assertFalse(agreement.isShowing)
    }

    /** The sound row toggles its switch, both ways. */
    @Test fun soundRowTogglesSwitch() {
        val a = settings(purchased = true)
        val switch = a.findViewById<SwitchCompat>(R.id.sound_switch)
        // The starting state is read rather than assumed, since it depends on what the screen
        // loads.
        val before = switch.isChecked
        a.findViewById<View>(R.id.sound_container).performClick()
        assertEquals(!before, switch.isChecked)
        a.findViewById<View>(R.id.sound_container).performClick()
        assertEquals(before, switch.isChecked)
    }

    /** The version label, and the native ad: filled for unpaid users, hidden for purchased ones. */
    @Test fun versionAndNativeAdForUnpaidOnly() {
        val unpaid = settings()
        assertEquals("v 1.2.6", unpaid.findViewById<TextView>(R.id.version_name).text.toString())
        val container = unpaid.findViewById<FrameLayout>(R.id.native_container)
        assertEquals(View.VISIBLE, container.visibility)
        // A child in the container means an ad view was put into it, not just space reserved.
        assertTrue(container.childCount > 0)
        // The first activity is finished before a second, purchased start is built in the same
        // test.
        unpaid.finish()

        val paid = settings(purchased = true)
        assertEquals(View.GONE, paid.findViewById<View>(R.id.native_container).visibility)
    }
}
