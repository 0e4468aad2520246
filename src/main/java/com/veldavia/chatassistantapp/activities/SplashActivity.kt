/*
 * Splash screen that first applies the saved language, then checks which package installed the
 * app. A bad installer gets a blocking dialog that leads to the store; otherwise settings start,
 * the purchase check runs and the progress bar may appear. showAd shows the user-agreement dialog,
 * whose callback calls navigateNext. navigateNext opens onboarding or the main screen, depending
 * on the is_first_time flag, and finishes this activity. onDestroy dismisses that dialog and
 * removes any pending runnable from the main-thread handler.
 */
package com.veldavia.chatassistantapp.activities

import locale.LocaleManager
import android.annotation.SuppressLint
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.method.LinkMovementMethod
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import androidx.appcompat.widget.x1_2
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.veldavia.chatassistantapp.R
import app.ui.DialogHelper
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.listeners.ResultCallbacks
import ads.InterstitialAdManager
import ads.AdmobNativeAd
import org.koin.android.ext.android.inject
import consent.PremiumState
import v3.ActivitySplashBinding
import settings.SettingsStore
import java.util.concurrent.atomic.AtomicBoolean
import timber.log.Timber

@SuppressLint("CustomSplashScreen")
class SplashActivity : AppCompatActivity() {
    private lateinit var binding: ActivitySplashBinding

    private val adManager by inject<SettingsStore>()
    @JvmField val handler = Handler(Looper.getMainLooper())
    /**
     * Opens "my_preferences" on first use, which is the same file attachBaseContext reads directly
     * because that method runs before onCreate.
     */
    private val preferencesLazy = lazy {
        getSharedPreferences("my_preferences", MODE_PRIVATE)
    }
    // Its getter gets another JVM name: getPreferences() below is the accessor the listeners call.
    @get:JvmName("preferencesValue") private val preferences by preferencesLazy
    private var dialog: Dialog? = null
    private val configLazy = inject<AdmobNativeAd>()
    @JvmField val interstitialManager = inject<InterstitialAdManager>()
    @JvmField val consentManager = lazy {
        PremiumState.getInstance(this)
    }
    /**
     * Delegates to consentManager, so both names share the single PremiumState fetched on first
     * access.
     */
    private val premiumManager by consentManager
    private val navigationStarted = AtomicBoolean(false)
    /**
     * Any runnable stored here is removed from handler in onDestroy, so it cannot run once the
     * activity is gone.
     */
    @JvmField var pendingRunnable: x1_2? = null

    /** Set once the Mobile Ads SDK has been started for this activity (after consent). */
    @JvmField val mobileAdsInitialized = AtomicBoolean(false)

    override fun attachBaseContext(base: Context) {
        val prefs = base.getSharedPreferences("my_preferences", Context.MODE_PRIVATE)
        val localeManager = LocaleManager(prefs)

        // A missing key reads as "English" and so maps to "en".
        val langDisplayName = prefs.getString("language", "English")
        // Maps the stored display name to a language code; for example, "Hebrew" gives "iw" and
        // "Indonesian" gives "in". Any other name attaches base unchanged and skips the wrapper.
        val langCode = when (langDisplayName) {
            "English" -> "en"
            "Spanish" -> "es"
            "French" -> "fr"
            "German" -> "de"
            "Chinese" -> "zh"
            "Hindi" -> "hi"
            "Arabic" -> "ar"
            "Russian" -> "ru"
            "Japanese" -> "ja"
            "Korean" -> "ko"
            "Portuguese" -> "pt"
            "Italian" -> "it"
            "Bengali" -> "bn"
            "Filipino" -> "fil"
            "Indonesian" -> "in"
            "Turkish" -> "tr"
            "Thai" -> "th"
            "Malay" -> "ms"
            "Vietnamese" -> "vi"
            "Urdu" -> "ur"
            "Persian" -> "fa"
            "Hebrew" -> "iw"
            "Dutch" -> "nl"
            "Polish" -> "pl"
            "Swedish" -> "sv"
            "Norwegian" -> "no"
            "Danish" -> "da"
            "Finnish" -> "fi"
            "Greek" -> "el"
            "Czech" -> "cs"
            "Hungarian" -> "hu"
            "Romanian" -> "ro"
            "Ukrainian" -> "uk"
            "Bulgarian" -> "bg"
            "Croatian" -> "hr"
            "Lithuanian" -> "lt"
            "Estonian" -> "et"
            "Latvian" -> "lv"
            "Slovenian" -> "sl"
            "Icelandic" -> "is"
            "Afrikaans" -> "af"
            "Catalan" -> "ca"
            else -> return super.attachBaseContext(base)
        }

        // The context returned by wrap for langCode is attached in place of base.
        val context = localeManager.wrap(base, langCode)
        super.attachBaseContext(context)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Inflated with no parent and then bound, so the binding's root becomes the content view.
        binding = ActivitySplashBinding.bind(
            layoutInflater.inflate(
                R.layout.activity_splash,
                null,
                false
            )
        )
        setContentView(binding.root)
        Timber.tag("Activity")
        Timber.d("onCreate")

        val trustedInstallers = setOf("com.android.vending", "com.google.android.feedback")
        val blockedInstallers = setOf("com.lenovo.anyshare.gps", "com.dewmobile.kuaiya.play")
        val installer = packageManager.getInstallerPackageName(packageName)
        // The app is accepted only when the installer is one of the two trusted packages. A null
        // installer name also takes the blocking branch.
        if (installer == null || installer !in trustedInstallers || installer in blockedInstallers) {
            // The dialog cannot be cancelled, so the user can only close the whole app or go to
            // the store.
            binding.adContainer.visibility = View.GONE
            val dialog = Dialog(this)
            dialog.setContentView(R.layout.piracy_checker)
            dialog.setCancelable(false)

            val accept = dialog.findViewById<Button>(R.id.accept)
            val cancel = dialog.findViewById<ImageView>(R.id.close)

            cancel?.setOnClickListener {
                dialog.dismiss()
                // finishAffinity ends this activity and the ones below it in the task.
                finishAffinity()
            }

            accept?.setOnClickListener {
                try {
                    startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=$packageName")
                        )
                    )
                } catch (anf: ActivityNotFoundException) {
                    startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id=$packageName")
                        )
                    )
                }
            }
            dialog.show()
            // Done after show so the dialog fills the screen over a transparent window, letting
            // the layout draw its own background.
            dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
            dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        } else {

            c9.e_2.e(this)
            // The callback is empty, so nothing here waits for initialization to finish.
            adManager.initialize(this) {}

            // Navigation is not started in onCreate; showAd and navigateNext are public so that
            // callbacks holding this activity can call them.
            val listener = ResultCallbacks(this)

            premiumManager.checkPurchase(this, listener)
            // The default is true, so a missing key counts as a first launch and the spinner stays
            // hidden. It appears only once is_first_time has been stored as false.
            val isFirstTime = getPreferences().getBoolean("is_first_time", true)
            if (isFirstTime.not()) {
                binding.progressBarCyclic.visibility = View.VISIBLE
            }
            // Makes the links in the privacy text clickable.
            binding.tvPrivacy.movementMethod = LinkMovementMethod.getInstance()
        }

    }

    /**
     * A no-argument overload beside Activity.getPreferences(int). It returns the shared
     * "my_preferences" file, not the activity-private one.
     */
    fun getPreferences() = preferences

    fun showAd() {
        // Kept in a field so onDestroy can dismiss it. The callback dismisses it before
        // navigating.
        dialog = Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
        DialogHelper.showUserAgreementDialog(
            dialog = dialog!!,
            activity = this,
            pref = getPreferences(),
            admobNativeAd = configLazy.value,
            isLongAd = true,
            callback = {
                dialog?.dismiss()
                navigateNext()
            }
        )
    }

    fun navigateNext() {
        Timber.tag("Splash")
        Timber.d("nextAction")
        // Runs in lifecycleScope, so if the activity is destroyed during the 250 ms delay, no
        // activity is started. The flag is read after the delay, and onboarding opens until it is
        // stored as false.
        lifecycleScope.launch {
            delay(250)
            startActivity(
                if (getPreferences().getBoolean("is_first_time", true)) {
                    Intent(this@SplashActivity, OnBoardingsActivity::class.java)
                } else {
                    Intent(this@SplashActivity, MainActivity::class.java)
                }
            )
            // finish drops the splash from the back stack, so Back does not return here.
            finish()
        }
    }

    // ============================================================================
    // ACTIVITY LIFECYCLE
    // ============================================================================

    override fun onDestroy() {
        super.onDestroy()
        Timber.tag("Activity")
        Timber.d("onDestroy")
        // Dismisses a dialog still showing so its window does not outlive the activity.
        dialog?.dismiss()
        pendingRunnable?.let { handler.removeCallbacks(it) }
    }

    override fun onPause() {
        super.onPause()
        Timber.tag("Activity")
        Timber.d("onPause")
    }

    override fun onResume() {
        super.onResume()
        Timber.tag("Activity")
        Timber.d("onResume")
    }

    override fun onStart() {
        super.onStart()
        Timber.tag("Activity")
        Timber.d("onStart")
    }

    override fun onStop() {
        super.onStop()
        Timber.tag("Activity")
        Timber.d("onStop")
    }
}
