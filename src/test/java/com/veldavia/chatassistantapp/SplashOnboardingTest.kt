/*
 * Covers the app's start path in Robolectric. It tests SplashActivity, whose installer check
 * blocks the start here, and the consent and agreement steps, reached by calling checkPurchase
 * directly. It also tests OnBoardingsActivity and the locale each activity applies when attached.
 * The tests read the app's my_preferences store, ShadowDialog's list of shown dialogs,
 * StandIn.requests for ad loads, and the started intents, which started() takes one at a time.
 * Fake time moves only through idle(), and Koin is stopped after each test so that the next test
 * can start it.
 */
package com.veldavia.chatassistantapp

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import config.AdUnits
import androidx.test.core.app.ApplicationProvider
import app.listeners.ResultCallbacks
import com.google.android.gms.ads.StandIn
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.veldavia.chatassistantapp.activities.MainActivity
import com.veldavia.chatassistantapp.activities.OnBoardingsActivity
import com.veldavia.chatassistantapp.activities.SplashActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** The installer check's blocked start, the user agreement behind it, and onboarding. */
@RunWith(AndroidJUnit4::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class SplashOnboardingTest {
    private val app = ApplicationProvider.getApplicationContext<Context>()
    private val prefs = app.getSharedPreferences("my_preferences", Context.MODE_PRIVATE)

    @After fun tearDown() = stopKoin()

    private fun idle(ms: Long = 0) = ShadowLooper.idleMainLooper(ms, TimeUnit.MILLISECONDS)
    /**
     * Each call removes the intent it returns, so two starts are read with two calls.
     */
    private fun started(a: Activity) = shadowOf(a).nextStartedActivity
    private fun splash() = Robolectric.buildActivity(SplashActivity::class.java).setup().get()

    /** Under Robolectric no installer is reported: the start shows the piracy dialog and nothing else. */
    @Test fun blockedStartShowsPiracyDialogWhoseButtonsWork() {
        // Two seconds of queued work let the check finish and show its dialog.
        val splash = splash(); idle(2000)
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        assertEquals(1, ShadowDialog.getShownDialogs().size) // no user agreement behind it
        // The ad container stays hidden while the start is blocked.
        assertEquals(View.GONE, splash.findViewById<View>(R.id.ad_container).visibility)
        val accept = dialog.findViewById<View>(R.id.accept)
        accept.performClick()
        assertEquals("market://details?id=${app.packageName}", started(splash).dataString)
        // No store app: the web listing instead.
        shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>()).checkActivities(true)
        val web = Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=${app.packageName}"))
        shadowOf(app.packageManager).addResolveInfoForIntent(web, ResolveInfo().apply {
            activityInfo = ActivityInfo().apply { packageName = "browser"; name = "browser.Main" }
        })
        accept.performClick()
        assertEquals(web.dataString, started(splash).dataString)
        dialog.findViewById<View>(R.id.close).performClick()
        assertFalse(dialog.isShowing)
        // Close dismisses the dialog and finishes the splash, leaving the blocked start with
        // nothing behind it.
        assertTrue(splash.isFinishing)
    }

    /**
     * Behind the check, as the trusted branch goes on: consent, an interstitial preload, the user agreement
     * 1.5 s later; its accept opens onboarding on the first run, and the splash finishes.
     */
    @Test fun consentThenAgreementAcceptOpensOnboardingOnFirstRun() {
        val splash = splash(); idle()
        // The installer dialog is dismissed so that the later checks see only what the
        // checkPurchase path shows.
        ShadowDialog.getLatestDialog().dismiss()
        // Cleared so that only ad loads caused by the call below are counted.
        StandIn.requests.clear()
        // checkPurchase is called by hand to run the branch past the check. After one second only
        // the interstitial preload has been requested and no dialog is open.
        splash.consentManager.value.checkPurchase(splash, ResultCallbacks(splash)); idle(1000)
        assertEquals(listOf(AdUnits.INTERSTITIAL), StandIn.requests.toList())
        assertTrue(ShadowDialog.getShownDialogs().none { it.isShowing })
        // One more second passes the agreement's 1.5 s delay, so the agreement is now the latest
        // dialog.
        idle(1000)
        val agreement = ShadowDialog.getLatestDialog()
        assertTrue(agreement.isShowing)
        assertEquals(splash.getString(R.string.user_agreement), agreement.findViewById<TextView>(R.id.title).text.toString())
        agreement.findViewById<View>(R.id.accept).performClick(); idle(300)
        assertFalse(agreement.isShowing)
        // With is_first_time still unset, the accept leads to onboarding.
        assertEquals(OnBoardingsActivity::class.java.name, started(splash).component!!.className)
        assertTrue(splash.isFinishing)
    }

    /** next, next, let's start stores is_first_time=false and opens MainActivity; later starts skip onboarding. */
    @Test fun onboardingThenMainAndSecondLaunchSkipsIt() {
        // Runs 500 ms of setup work, within which the native ad is expected below.
        val ob = Robolectric.buildActivity(OnBoardingsActivity::class.java).setup().get(); idle(500)
        val button = ob.findViewById<TextView>(R.id.finish)
        val pager = ob.findViewById<androidx.viewpager.widget.ViewPager>(R.id.view_pager)
        assertEquals(3, pager.adapter!!.count)
        // The dots view holds its dots inside its first child group.
        val dots = ob.findViewById<ViewGroup>(R.id.dots_indicator).getChildAt(0) as ViewGroup
        assertEquals(3, dots.childCount) // one dot a slide
        assertEquals(ob.getString(R.string.next), button.text.toString())
        assertTrue(ob.findViewById<FrameLayout>(R.id.native_container).childCount > 0) // ad for unpaid users
        // Two Next taps move from slide 0 to the last slide, where the button reads Let's start.
        button.performClick(); idle()
        button.performClick(); idle()
        assertEquals(2, pager.currentItem)
        assertEquals(ob.getString(R.string.let_start), button.text.toString())
        // The default of true makes an unset flag count as a first run; the flag must not change
        // before the last tap.
        assertTrue(prefs.getBoolean("is_first_time", true))
        button.performClick(); idle()
        assertFalse(prefs.getBoolean("is_first_time", true))
        assertEquals(MainActivity::class.java.name, started(ob).component!!.className)
        assertTrue(ob.isFinishing)

        // navigateNext is called directly to skip the blocked check. With is_first_time now false,
        // it must go to MainActivity, not onboarding.
        val second = splash(); idle()
        second.navigateNext(); idle(300)
        assertEquals(MainActivity::class.java.name, started(second).component!!.className)
    }

    /** Both activities apply the stored language in attachBaseContext; a name not in the lists keeps the device's, in MainActivity too. */
    @Test fun storedLanguageAppliedAtAttach() {
        // The language is stored before each activity is built, since attachBaseContext reads it.
        // Robolectric's default locale is English, so an unknown name leaves en.
        prefs.edit().putString("language", "Esperanto").apply()
        assertEquals("en", splash().resources.configuration.locales[0].language)
        assertEquals("en", Robolectric.buildActivity(OnBoardingsActivity::class.java).setup().get().resources.configuration.locales[0].language)
        assertEquals("en", Robolectric.buildActivity(MainActivity::class.java).setup().get().resources.configuration.locales[0].language)
        // A known name switches the same activities to German.
        prefs.edit().putString("language", "German").apply()
        assertEquals("de", splash().resources.configuration.locales[0].language)
        val ob = Robolectric.buildActivity(OnBoardingsActivity::class.java).setup().get()
        assertEquals("de", ob.resources.configuration.locales[0].language)
    }
}
