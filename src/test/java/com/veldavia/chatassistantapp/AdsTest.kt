/*
 * Robolectric tests of ad behaviour outside the chat screens. Each test starts AiStubServer, runs
 * the androidx startup initialisers and resets the static ad state, then drives activities and the
 * process lifecycle and checks what StandIn recorded. Activities started through launch are
 * tracked so tearDown can walk each one back to destroyed and put the process in the background,
 * keeping one test's foreground state out of the next.
 */
package com.veldavia.chatassistantapp

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.startup.InitializationProvider
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import aistub.AiStubServer
import appstate.AdState
import com.android.billingclient.api.BillingClient
import com.google.android.gms.ads.StandIn
import com.veldavia.chatassistantapp.activities.MainActivity
import com.veldavia.chatassistantapp.activities.OnBoardingsActivity
import com.veldavia.chatassistantapp.activities.SplashActivity
import com.veldavia.chatassistantapp.ads.MyAppOpenAd
import config.AdUnits
import config.ApiConfig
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
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** Ads outside Home/History/Chat: native ads, the purchased-user path, the app-open ad and the load rules. */
@RunWith(AndroidJUnit4::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class AdsTest {
    private lateinit var server: AiStubServer
    private val controllers = mutableListOf<ActivityController<*>>()
    /**
     * Mode 0 is Context.MODE_PRIVATE.
     */
    private val prefs get() = ApplicationProvider.getApplicationContext<Context>().getSharedPreferences("my_preferences", 0)

    @Before
    fun setUp() {
        // Port 0 lets the system pick a free port; baseUrl reflects it and is published through
        // the property named by ApiConfig.BASE_URL_PROPERTY.
        server = AiStubServer.start(0)
        System.setProperty(ApiConfig.BASE_URL_PROPERTY, server.baseUrl())
        Robolectric.buildContentProvider(InitializationProvider::class.java).create()
        // StandIn, AdState and MyAppOpenAd keep static state across tests in one JVM; clearing it
        // here lets request counts start from zero.
        StandIn.requests.clear(); StandIn.appOpenShownOver.clear()
        AdState.rewardedAd = null; AdState.interstitialAd = null; AdState.appOpenAd = null
        AdState.isRewardedLoading = false; AdState.isInterstitialLoading = false
        MyAppOpenAd.isShowingAd = false
    }

    @After
    fun tearDown() {
        // State is read once before stepping down, so a RESUMED activity gets pause, stop and
        // destroy, while the splash, only started, gets stop and destroy.
        for (c in controllers) {
            val state = (c.get() as LifecycleOwner).lifecycle.currentState
            if (state == Lifecycle.State.RESUMED) c.pause()
            if (state.isAtLeast(Lifecycle.State.STARTED)) c.stop()
            c.destroy()
        }
        process(Lifecycle.Event.ON_STOP) // all activities stopped: the app is in the background
        BillingClient.clearSimulatedPurchases()
        server.close()
        // Clears the global Koin context the app started, so the next test's Application can start
        // it again.
        stopKoin()
    }

    /**
     * Runs main-looper tasks due within ms of simulated time; 0 runs only what is due now.
     */
    private fun idle(ms: Long = 0) = ShadowLooper.idleMainLooper(ms, TimeUnit.MILLISECONDS)

    private fun <T : android.app.Activity> launch(type: Class<T>): ActivityController<T> =
        Robolectric.buildActivity(type).setup().also { controllers += it; idle(2000) }

    /** The native-ad frames of Settings, its language dialog and the onboarding screen, as a user reaches them. */
    private fun nativeFrames(): List<FrameLayout> {
        val main = launch(MainActivity::class.java).get()
        // The loading dialog is closed first so the screen is reached as a user would reach it.
        if (main.loadingDialog.isShowing) main.loadingDialog.findViewById<View>(R.id.close)!!.performClick()
        main.findViewById<View>(R.id.SettingsFragment)!!.performClick()
        idle(500)
        val settings = main.findViewById<FrameLayout>(R.id.native_container)!!
        main.findViewById<View>(R.id.language_container)!!.performClick()
        idle(500)
        // The language dialog is the newest dialog after the click, so getLatestDialog finds its
        // frame.
        val language = ShadowDialog.getLatestDialog().findViewById<FrameLayout>(R.id.native_container)!!
        val onboarding = launch(OnBoardingsActivity::class.java).get().findViewById<FrameLayout>(R.id.native_container)!!
        return listOf(settings, language, onboarding)
    }

    /**
     * Null when the frame holds no ad_headline view, so an empty frame fails the comparison
     * instead of throwing.
     */
    private fun headline(frame: FrameLayout) = frame.findViewById<TextView>(R.id.ad_headline)?.text?.toString()

    @Test
    fun nativePlaceholderFillsSettingsDialogsAndOnboardingForUnpaidUser() {
        for (frame in nativeFrames()) {
            assertEquals(View.VISIBLE, frame.visibility)
            assertEquals("Test Ad (native)", headline(frame))
        }
    }

    @Test
    fun purchasedUserSeesNoAdAndSendsNoRequest() {
        // commit writes synchronously, so the flag is stored before any activity starts.
        prefs.edit().putBoolean("is_purchased", true).commit()
        BillingClient.simulateOwnedPurchase("lifetime_17220")
        for (frame in nativeFrames()) assertEquals(View.GONE, frame.visibility)
        GlobalContext.get().get<MyAppOpenAd>().onStart() // the app comes to the foreground
        idle(100)
        // An empty list shows no native or app-open request was sent at all, not just that nothing
        // was displayed.
        assertEquals(emptyList<String>(), StandIn.requests.toList())
    }

    /** Moves the app to the background and back as ProcessLifecycleOwner reports it. Robolectric's startup
     *  initialiser attaches it only to the first test's Application, so the events are also sent here (a no-op
     *  when it already moved by itself). */
    private fun process(event: Lifecycle.Event) = (ProcessLifecycleOwner.get().lifecycle as LifecycleRegistry).handleLifecycleEvent(event)

    @Test
    fun appOpenAdShowsOnReturnToTheAppButNotOverTheSplash() {
        val main = launch(MainActivity::class.java)
        assertTrue(AdState.appOpenAd != null)
        // Stopping the activity and then the process puts the app in the background; the ON_START
        // below is the return to the foreground.
        main.pause().stop(); idle(1000); process(Lifecycle.Event.ON_STOP)
        main.start(); process(Lifecycle.Event.ON_START); main.resume(); idle(500)
        // The app-open ad is expected over MainActivity, with another one loaded afterwards.
        assertTrue(main.get() in StandIn.appOpenShownOver)
        assertTrue(AdState.appOpenAd != null)
        main.pause().stop(); idle(1000); process(Lifecycle.Event.ON_STOP)
        // The splash is created and started but never resumed; it is in front when the process
        // comes back, and no ad may be recorded over it.
        val splash = Robolectric.buildActivity(SplashActivity::class.java).also { controllers += it }.create().start()
        process(Lifecycle.Event.ON_START); idle(100)
        assertFalse(splash.get() in StandIn.appOpenShownOver)
    }

    @Test
    fun loadedAppOpenAdIsReusedUpToFourHours() {
        val ad = GlobalContext.get().get<MyAppOpenAd>()
        ad.loadAd(); idle()
        // Ages the load by 4 h minus 1 min (14,340,000 ms), still inside the window, so the next
        // loadAd reuses it and only one request exists.
        ad.loadTime -= 4 * 3600_000L - 60_000
        ad.loadAd(); idle()
        assertEquals(1, StandIn.requests.size)
        // One more minute makes the load at least 4 h old, so it counts as expired and a second
        // request is sent.
        ad.loadTime -= 60_000
        ad.loadAd(); idle()
        assertEquals(2, StandIn.requests.size)
    }

    @Test
    fun atMostOneInterstitialAndOneRewardedLoadInFlight() {
        val main = launch(MainActivity::class.java).get()
        // Drops what launch already loaded so both ad kinds start empty and counting starts from
        // zero.
        AdState.rewardedAd = null; AdState.interstitialAd = null
        StandIn.requests.clear()
        // Both rounds run before any idle, so the second finds loads in flight and sends nothing:
        // 2 requests, not 4.
        repeat(2) {
            main.getBillingManager().loadInterstitial(main, AdUnits.interstitialAdId, false)
            main.adManagerLazy.value.loadRewardedAd(main, AdUnits.REWARDED, false)
        }
        assertEquals(2, StandIn.requests.size)
        // Idling delivers both loads; the next round finds the ads loaded, so the count stays 2.
        idle()
        main.getBillingManager().loadInterstitial(main, AdUnits.interstitialAdId, false)
        main.adManagerLazy.value.loadRewardedAd(main, AdUnits.REWARDED, false)
        assertEquals(2, StandIn.requests.size)
        assertTrue(AdState.interstitialAd != null && AdState.rewardedAd != null)
    }
}
