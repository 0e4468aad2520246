/*
 * Runs MainActivity under Robolectric to check its navigation shell: the bottom bar and up arrow,
 * the exit dialog and its expert shortcuts, the language applied at start, the notification
 * permission, the review request and the flexible in-app update. start() builds the activity and
 * lets the caller act on the not-yet-created instance. It then calls setup and idles 100 ms.
 * purchased() and closePremium() decide whether the premium dialog stands in the way. Dialogs are
 * found through ShadowDialog.getLatestDialog and toasts through ShadowToast; views without an id
 * are found through the recursive findText.
 */
package com.veldavia.chatassistantapp

import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import appstate.AdState
import appupdate.UpdateManager
import com.android.billingclient.api.BillingClient
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager
import com.google.android.play.core.install.model.ActivityResult
import com.veldavia.chatassistantapp.activities.MainActivity
import com.veldavia.chatassistantapp.data.db.entities.Expert
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.TimeUnit

/** MainActivity's shell, exit dialog, language at start, permission, review and in-app update. */
@RunWith(AndroidJUnit4::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class MainShellTest {
    private val app = ApplicationProvider.getApplicationContext<Context>()
    private val prefs = app.getSharedPreferences("my_preferences", Context.MODE_PRIVATE)
    @get:Rule val standIns = StandInRule()

    /** A returning user who bought lifetime access (the billing stand-in's test call); restore confirms it. */
    private fun purchased() {
        BillingClient.simulatePurchase("lifetime_17220")
        // apply updates the in-memory preferences at once, so an activity started right after
        // reads the flag even before the disk write ends.
        prefs.edit().putBoolean("is_purchased", true).apply()
    }

    private fun idle(ms: Long = 0) = ShadowLooper.idleMainLooper(ms, TimeUnit.MILLISECONDS)

    private fun start(before: (MainActivity) -> Unit = {}): MainActivity {
        val c = Robolectric.buildActivity(MainActivity::class.java)
        // The hook runs between construction and setup, so anything it replaces is in place before
        // onCreate uses it; the update test swaps the update manager this way.
        before(c.get())
        c.setup(); idle(100)
        return c.get()
    }

    /** A new user first sees the premium dialog; its close leads on to the app. */
    private fun closePremium(a: MainActivity) {
        assertTrue(a.loadingDialog.isShowing)
        // The 800 ms lets the dismissal and what follows it settle, such as the permission request
        // checked in the permission test.
        a.loadingDialog.findViewById<View>(R.id.close).performClick(); idle(800)
        assertFalse(a.loadingDialog.isShowing)
    }

    /**
     * Goes through the OnBackPressedDispatcher, so the activity's back callbacks run, which is how
     * the exit dialog opens on Home.
     */
    private fun back(a: MainActivity) { a.onBackPressedDispatcher.onBackPressed(); idle() }
    private fun upArrow(a: MainActivity) =
        (0 until a.binding.toolbar.childCount).map { a.binding.toolbar.getChildAt(it) }.first { it is ImageButton }
    /**
     * The resource id the toolbar's navigation icon was created from, read through Robolectric's
     * drawable shadow.
     */
    private fun navIconRes(a: MainActivity) = shadowOf(a.binding.toolbar.navigationIcon).createdFromResId
    /**
     * True only when a visible rect exists and matches the view's full width and height, so a view
     * clipped by the screen or the dialog fails.
     */
    private fun whollyOnScreen(v: View) = Rect().let { v.getGlobalVisibleRect(it) && it.height() == v.height && it.width() == v.width }

    /** Home → Settings (bottom bar) → History (bar hidden, back arrow) → up → back → back on Home: exit dialog. */
    @Test fun shellNavigationAndExitDialog() {
        val a = start(); closePremium(a)
        val nav = a.navController
        assertEquals(R.id.homeFragment, nav.currentDestination!!.id)
        a.binding.bottomNav.findViewById<View>(R.id.SettingsFragment).performClick(); idle()
        assertEquals(R.id.SettingsFragment, nav.currentDestination!!.id)
        a.findViewById<View>(R.id.history_container).performClick(); idle()
        assertEquals(R.id.historyFragment, nav.currentDestination!!.id)
        // History hides the bottom bar and shows a back arrow as the toolbar icon; going up to
        // Settings brings the bar back.
        assertEquals(View.GONE, a.binding.bottomNav.visibility)
        assertEquals(R.drawable.ic_arrow_back, navIconRes(a))
        upArrow(a).performClick(); idle()
        assertEquals(R.id.SettingsFragment, nav.currentDestination!!.id)
        assertEquals(View.VISIBLE, a.binding.bottomNav.visibility)
        back(a)
        assertEquals(R.id.homeFragment, nav.currentDestination!!.id)

        // Back on Home opens the exit dialog instead of finishing the activity.
        back(a)
        val exit = ShadowDialog.getLatestDialog()
        assertTrue(exit.isShowing)
        // on a 360x640dp phone, with the ad shown, Cancel and Quit fit
        assertTrue(whollyOnScreen(exit.findViewById<View>(R.id.cancel)!!) && whollyOnScreen(exit.findViewById<View>(R.id.quit)!!))
        exit.findViewById<View>(R.id.cancel).performClick(); idle()
        assertFalse(exit.isShowing)
        // Cancel closes the dialog and leaves the activity running.
        assertFalse(a.isFinishing)

        back(a)
        val exit2 = ShadowDialog.getLatestDialog()
        // The fitness shortcut closes the dialog and opens the chat with the personal trainer.
        exit2.findViewById<View>(R.id.fitness_chat_now).performClick(); idle()
        assertFalse(exit2.isShowing)
        assertEquals(R.id.ChatsFragment, nav.currentDestination!!.id)
        assertEquals(Expert.PERSONAL_TRAINER, nav.currentBackStackEntry!!.arguments!!.getSerializable("expert"))

        // After leaving the chat, back on Home opens a new dialog, and its Quit finishes the
        // activity.
        nav.popBackStack(); idle()
        back(a)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.quit).performClick(); idle()
        assertTrue(a.isFinishing)
    }

    /** The exit dialog's other shortcuts open the chat with their expert. */
    @Test fun exitDialogShortcutsOpenTheirExperts() {
        // A purchased user gets no premium dialog, so back goes straight to the exit dialog.
        purchased()
        val a = start()
        // Each round opens the dialog again, taps one shortcut, checks the expert argument and
        // pops back to Home for the next round.
        for ((button, expert) in listOf(R.id.chat_now to Expert.RELATIONSHIP_COACH,
                R.id.medical_chat_now to Expert.ASTROLOGER, R.id.career_chat_now to Expert.CAREER_COUNSELOR)) {
            back(a)
            ShadowDialog.getLatestDialog().findViewById<View>(button).performClick(); idle()
            assertEquals(expert, a.navController.currentBackStackEntry!!.arguments!!.getSerializable("expert"))
            a.navController.popBackStack(); idle()
        }
    }

    /**
     * The stored language is applied at start. The picker stores Hebrew as "he"; the activity comes up in
     * Hebrew without a restart loop, laid out right to left, and the chat/history screens get the
     * forward arrow (ar/fa/iw).
     */
    @Test fun storedLanguageAppliedAtStartWithoutRestart() {
        // The display name and the code are both stored before the activity exists, so start reads
        // them during creation.
        prefs.edit().putString("language", "Hebrew").putString("language_code", "he").apply(); purchased()
        val a = start()
        // The stored code is "he", yet the current locale reads "iw", the form listed in the
        // forward-arrow rule.
        assertEquals("iw", locale.LocaleManager.current(a))
        assertFalse(a.isFinishing)
        // No finish and no next started activity mean the locale was applied without relaunching
        // the activity.
        assertNull(shadowOf(a).nextStartedActivity)
        assertEquals(View.LAYOUT_DIRECTION_RTL, a.window.decorView.layoutDirection)
        a.navController.navigate(R.id.historyFragment); idle()
        // Right-to-left languages swap the back arrow for ic_arrow_forward.
        assertEquals(R.drawable.ic_arrow_forward, navIconRes(a))
    }

    /** After the premium dialog closes the notifications permission is asked; a denial shows the toast. */
    @Test fun notificationPermissionDenialShowsToast() {
        val a = start()
        // Nothing is asked while the premium dialog is up.
        assertNull(shadowOf(a).lastRequestedPermission)
        closePremium(a)
        val request = shadowOf(a).lastRequestedPermission
        assertNotNull(request)
        assertEquals(listOf("android.permission.POST_NOTIFICATIONS"), request.requestedPermissions.toList())
        // -1 is PackageManager.PERMISSION_DENIED, given for the one permission requested.
        a.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(-1)); idle()
        assertEquals(a.getString(R.string.permission_denied), ShadowToast.getTextOfLatestToast())
    }

    /**
     * The "ai_app_review" broadcast requests the review flow at most twice, never over a full-screen ad; after a
     * return to the app, one History opening still asks once.
     */
    @Test fun reviewRequestedAtMostTwice() {
        purchased()
        // The activity goes through pause, stop, restart, start and resume, so every attempt below
        // happens after a return to the app.
        val c = Robolectric.buildActivity(MainActivity::class.java).setup()
        c.pause().stop().restart().start().resume(); idle(100)
        val a = c.get()
        // One attempt clears reviewManager, opens History and pops back, then reports whether
        // reviewManager was set again, which the test treats as a request.
        val request = {
            a.reviewManager = null
            a.navController.navigate(R.id.historyFragment); idle(300)
            a.navController.popBackStack(); idle()
            a.reviewManager != null
        }
        // While an interstitial is flagged as showing, the attempt must not request; the finally
        // clears this static flag even if the assert fails, so it cannot block the attempts after
        // it.
        AdState.isInterstitialShowing = true
        try { assertFalse(request()) } finally { AdState.isInterstitialShowing = false }
        // Of three more attempts the first two request and the third does not, so the blocked
        // attempt did not use up one of the two.
        assertEquals(listOf(true, true, false), (1..3).map { request() })
    }

    /** An available update starts the flexible flow; once downloaded the INSTALL snackbar completes it. */
    @Test fun inAppUpdateSnackbarAndResultToasts() {
        purchased()
        // 99 is the available version code the fake reports.
        val fake = FakeAppUpdateManager(app).apply { setUpdateAvailable(99) }
        // A Kotlin lazy property is backed by a field named appUpdateManager$delegate; replacing
        // it with lazyOf before setup makes the activity use UpdateManager over the fake.
        val withFake = { act: MainActivity ->
            MainActivity::class.java.getDeclaredField("appUpdateManager\$delegate").apply { isAccessible = true }
                .set(act, lazyOf(UpdateManager(fake)))
        }
        val a = start(withFake)
        // The fake shows its confirmation dialog once the flexible flow starts, so the flow began
        // during start.
        assertTrue(fake.isConfirmationDialogVisible)
        assertNull(findText(a.window.decorView, "INSTALL"))
        // Accepting, starting and completing the download drive the fake to the downloaded state,
        // which brings up the snackbar with its INSTALL action.
        fake.userAcceptsUpdate(); fake.downloadStarts(); fake.downloadCompletes(); idle()
        val install = findText(a.window.decorView, "INSTALL")!!
        assertNotNull(findText(a.window.decorView, "An update has just been downloaded."))
        // The check on create also finds the downloaded update.
        assertNotNull(findText(start(withFake).window.decorView, "INSTALL"))
        install.performClick(); idle()
        // Tapping INSTALL on the first activity completes the update, which the fake shows as its
        // install splash screen.
        assertTrue(fake.isInstallSplashScreenVisible)

        // Each result delivered for request code 4 maps to its own toast: OK, canceled, and the
        // in-app update failure code.
        for ((code, text) in listOf(Activity.RESULT_OK to R.string.successfully_updated,
                Activity.RESULT_CANCELED to R.string.update_cancel,
                ActivityResult.RESULT_IN_APP_UPDATE_FAILED to R.string.update_failed)) {
            shadowOf(a).callOnActivityResult(4, code, null); idle()
            assertEquals(a.getString(text), ShadowToast.getTextOfLatestToast())
        }
        // An unknown result code on 4, or any code on another request code, leaves the toast count
        // unchanged.
        val shown = ShadowToast.shownToastCount()
        shadowOf(a).callOnActivityResult(4, 42, null)
        shadowOf(a).callOnActivityResult(5, Activity.RESULT_OK, null); idle()
        assertEquals(shown, ShadowToast.shownToastCount())
    }

    /**
     * Depth-first search of the view tree for a TextView whose text equals the string exactly;
     * returns the first match, or null.
     */
    private fun findText(v: View, text: String): View? = when {
        v is TextView && v.text.toString() == text -> v
        v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { findText(v.getChildAt(it), text) }
        else -> null
    }
}
