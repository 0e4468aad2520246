/*
 * Hosts the app's navigation and connects billing, ads, in-app updates, review prompts and locale
 * to that one screen. onCreate sets up the toolbar and bottom navigation on the nav host and opens
 * a billing connection whose purchase queries go to SubscriptionPurchaseListener. It also checks
 * for updates, preloads an interstitial and, for users without the is_purchased flag, shows the
 * premium dialog inside loadingDialog. Completed purchases pass through handlePurchase, which sets
 * is_purchased in the my_preferences file that attachBaseContext, the ad calls and the dialogs all
 * read. A local broadcast starts review flows, and onDestroy tears down the billing connection,
 * receiver, update listener and the shared ad state in AppOpenAdProvider.
 */
package com.veldavia.chatassistantapp.activities

import ads.InterstitialAdManager
import ads.AdmobNativeAd
import ads.RewardedAdManager
import com.veldavia.chatassistantapp.activities.AppOpenAdProvider
import config.AdUnits
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.IntentFilter
import android.content.IntentSender
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import android.widget.Toast
import androidx.activity.addCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.navigateUp
import androidx.navigation.ui.setupActionBarWithNavController
import androidx.navigation.ui.setupWithNavController
import apputils.restart
import com.veldavia.chatassistantapp.R
import com.veldavia.chatassistantapp.ads.MyAppOpenAd
import com.veldavia.chatassistantapp.databinding.ActivityMainBinding
import com.veldavia.chatassistantapp.utils.AutoScrollRecyclerView
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientImpl
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.android.volley.Response
import com.android.volley.toolbox.StringRequest
import com.android.volley.toolbox.Volley
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.android.material.snackbar.Snackbar
import appupdate.UpdateManager
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.ActivityResult
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import review.ReviewFlowManager
import app.chat.ImageItem
import app.chat.InAppImageAdapter
import app.listeners.AstrologerClickHandler
import app.listeners.ClickHandler
import app.listeners.DialogClickHandler
import app.listeners.ExitDialogClickListener
import app.listeners.ExpertClickHandler
import app.listeners.MultiCallback
import app.listeners.IntentSenderResultHandler
import app.listeners.PersonalTrainerClickHandler
import app.listeners.ProductDetailsHandler
import app.listeners.PurchaseUpdateListener
import app.listeners.RewardAdClickListener
import app.listeners.SubscriptionPurchaseListener
import app.listeners.ToolbarDestinationListener
import inappui.CarouselItemDecoration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import locale.LocaleManager as MainActivityHelper
import okhttp3.internal.immutableListOf
import org.koin.android.ext.android.inject
import settings.SettingsStore
import remotevalues.RemoteConfigValues
import timber.log.Timber

class MainActivity : AppCompatActivity() {
    /**
     * Holds the notification-permission launcher registered in onCreate; checkPermission launches
     * it and the grant result goes to MultiCallback. It stays null until onCreate runs, so the
     * safe call in checkPermission does nothing before then.
     */
    private var activityResultLauncher: ActivityResultLauncher<String>? = null
    /**
     * Built in onCreate from the bottom navigation's item ids and read by onSupportNavigateUp, so
     * it has to be set before any up navigation happens.
     */
    private lateinit var appBarConfiguration: AppBarConfiguration
    lateinit var binding: ActivityMainBinding
    @JvmField var productDetails: ProductDetails? = null
    /**
     * The last purchase handed to handlePurchase, whatever its state. The companion handlePurchase
     * falls back to it when given null, which throws if nothing has been stored yet because the
     * property is lateinit.
     */
    private lateinit var purchase: Purchase

    /* For managing In-app billing */
    @JvmField var billingClient: BillingClientImpl? = null
    /**
     * Recreated by the review receiver on each accepted broadcast and cleared in onDestroy.
     */
    @JvmField var reviewManager: ReviewFlowManager? = null

    /**
     * Counts review flows started by this activity instance; the receiver stops at two, so a third
     * ai_app_review broadcast is ignored.
     */
    private var reviewCount = 0

    lateinit var navController: NavController

    /**
     * Fullscreen dialog that showPremiumDialog fills with the premium layout; handlePurchase
     * dismisses it after a completed purchase and onDestroy dismisses it if it is still showing.
     */
    val loadingDialog by lazy { Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen) }
    private val remoteConfig: SettingsStore by inject()
    /**
     * The same private file that attachBaseContext opens directly, because this lazy property
     * cannot be used before the context is attached; purchase state and language keys live here.
     */
    private val sharedPreferences by lazy { getSharedPreferences("my_preferences", MODE_PRIVATE) }
    private val interstitialAdManager: InterstitialAdManager by inject()
    private val appOpenAd: MyAppOpenAd by inject()

    /**
     * getPreferences and getPrefs both return this same my_preferences instance.
     */
    fun getPreferences(): SharedPreferences = sharedPreferences

    fun getPrefs(): SharedPreferences = sharedPreferences

    /** The interstitial manager, under the name the destination listener reads it by. */
    fun getBillingManager(): InterstitialAdManager = interstitialAdManager

    /** The support action bar, whose title the chat screen sets. */
    fun getToolbarHelper(): ActionBar? = supportActionBar

    /**
     * For an OK result with a list, each purchase is handled in its own coroutine on the Default
     * dispatcher. An OK result with a null list falls to the else branch, and since
     * logBillingError has no case for OK it logs the unknown-error message.
     */
    private val purchasesUpdatedListener = PurchasesUpdatedListener { billingResult, purchases ->
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && purchases != null) {
            for (purchase in purchases) {
                lifecycleScope.launch {
                    withContext(Dispatchers.Default) {
                        handlePurchase(purchase)
                    }
                }
            }
        } else {
            logBillingError(billingResult.responseCode)
        }
    }

    /**
     * Listens for the local ai_app_review broadcast registered in onCreate. A review flow starts
     * only when fewer than two have run and no full-screen ad is showing. The count rises before
     * the coroutine launches, so two broadcasts arriving together still start at most two flows.
     */
    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            Timber.tag("Review").d("ReviewCount:$reviewCount")
            if (intent?.action == "ai_app_review" && reviewCount < 2 && AppOpenAdProvider.isFullScreenAdShowing.not()) {
                ++reviewCount
                lifecycleScope.launch {
                    // Waits 150 ms, then builds a fresh ReviewFlowManager and passes the completed
                    // request task to PurchaseUpdateListener.onComplete.
                    delay(150)

                    reviewManager = ReviewFlowManager.create(applicationContext ?: this@MainActivity)

                    reviewManager!!.requestReviewFlow().addOnCompleteListener { PurchaseUpdateListener(this@MainActivity).onComplete(it) }
                }
            }
        }
    }

    /**
     * Exposed as a Lazy field; rewardedAdManager delegates to this same Lazy, so both resolve to
     * one injected instance.
     */
    @JvmField val adManagerLazy: Lazy<RewardedAdManager> = inject()
    private val rewardedAdManager: RewardedAdManager by adManagerLazy
    private val nativeAdHelper by lazy { AdmobNativeAd() }

    /**
     * For managing upcoming Update
     */
    val appUpdateManager by lazy { UpdateManager.create(this) }
    /**
     * Created on first access. onDestroy unregisters it from appUpdateManager, so if nothing used
     * it earlier it is created at that point.
     */
    @JvmField val installStateListenerLazy: Lazy<MainActivityListener> = lazy {
        MainActivityListener(this)
    }
    private val installStateListener by installStateListenerLazy

    /**
     * Runs before onCreate, so preferences are read from the base context. The stored language
     * name, English when unset, maps to a locale code: for example, Hindi becomes hi and the base
     * context is wrapped by setLocale. A name missing from the table attaches the unmodified base.
     * Indonesian and Hebrew map to in and iw, the older codes that java.util.Locale has long used.
     */
    override fun attachBaseContext(base: Context) {
        val prefs = base.getSharedPreferences("my_preferences", MODE_PRIVATE)
        val mainActivityHelper = MainActivityHelper(prefs)
        val code = when (prefs.getString("language", "English") ?: return) {
            "English" -> "en"
            "Arabic" -> "ar"
            "Urdu" -> "ur"
            "Hindi" -> "hi"
            "Spanish" -> "es"
            "French" -> "fr"
            "German" -> "de"
            "Italian" -> "it"
            "Dutch" -> "nl"
            "Russian" -> "ru"
            "Chinese" -> "zh"
            "Japanese" -> "ja"
            "Korean" -> "ko"
            "Portuguese" -> "pt"
            "Bengali" -> "bn"
            "Turkish" -> "tr"
            "Vietnamese" -> "vi"
            "Persian" -> "fa"
            "Thai" -> "th"
            "Indonesian" -> "in"
            "Czech" -> "cs"
            "Greek" -> "el"
            "Hebrew" -> "iw"
            "Swedish" -> "sv"
            "Norwegian" -> "no"
            "Danish" -> "da"
            "Finnish" -> "fi"
            "Polish" -> "pl"
            "Romanian" -> "ro"
            "Hungarian" -> "hu"
            "Ukrainian" -> "uk"
            "Bulgarian" -> "bg"
            "Croatian" -> "hr"
            "Lithuanian" -> "lt"
            "Estonian" -> "et"
            "Latvian" -> "lv"
            "Slovenian" -> "sl"
            "Afrikaans" -> "af"
            "Icelandic" -> "is"
            "Malay" -> "ms"
            "Filipino" -> "fil"
            "Catalan" -> "ca"
            else -> return super.attachBaseContext(base)
        }
        super.attachBaseContext(mainActivityHelper.setLocale(base, code))
    }

    /**
     * Order matters here. The content view and toolbar must exist before the NavController is
     * looked up and the action bar is bound to it. The billing client is also created before the
     * premium dialog, whose Continue button uses it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)

        val navHostFragment = supportFragmentManager.findFragmentById(binding.navHostFragmentContentMain.id) as NavHostFragment
        navController= navHostFragment.navController


        // Every bottom navigation item becomes a top-level destination, so the toolbar shows no up
        // arrow on those screens; with three items, for example, the set holds exactly those three
        // ids.
        val topLevelDestinationIds = (0 until binding.bottomNav.menu.size())
            .map { binding.bottomNav.menu.getItem(it).itemId }
            .toSet()

        // The fallback returns false, so when navigateUp has nowhere to go, onSupportNavigateUp
        // falls through to the superclass.
        appBarConfiguration = AppBarConfiguration(topLevelDestinationIds, fallbackOnNavigateUpListener = { false } )
        setupActionBarWithNavController(navController, appBarConfiguration)

        // Set up the bottom navigation with the NavController
        binding.bottomNav.setupWithNavController(navController)
        // Keep the original colors of the bottom navigation icons
        binding.bottomNav.itemIconTintList = null

        // The launcher has to be registered during onCreate, before the activity is started; the
        // granted flag is passed to MultiCallback.
        activityResultLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) { MultiCallback(0, this).onActivityResult(it) }
        // Paired with the unregisterReceiver call in onDestroy.
        LocalBroadcastManager.getInstance(this).registerReceiver(receiver, IntentFilter("ai_app_review"))
        /**
         * For managing in-app purchases
         */
        restorePurchase(retry = false)  // Initialize billing client

        /*
                    Initialize the manager and check for updates
                 */
        appUpdateManager.appUpdateInfo.addOnSuccessListener {
            // If an update is downloaded but not installed,
            // notify the user to complete the update.
            if (it.installStatus() == InstallStatus.DOWNLOADED) {
                // A downloaded but uninstalled update shows the snackbar, whose action completes
                // the install.
                showUpdateSnackbar()
            }
            try {
                // Resumes an immediate update that is already in progress; its result comes back
                // to onActivityResult under UPDATE_REQUEST_CODE.
                if (it.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
                    appUpdateManager.startUpdateFlowForResult(it, this, AppUpdateOptions.defaultOptions(AppUpdateType.IMMEDIATE), UPDATE_REQUEST_CODE)
                }
            } catch (e: IntentSender.SendIntentException) {
                Timber.tag("Main").d("Exception $e")
            }
        }
        // An available update starts the update flow (IntentSenderResultHandler)
        appUpdateManager.getUpdateInfo().addOnSuccessListener { IntentSenderResultHandler(this).invoke(it) }

        /**
         * For managing Interstitial Ad
         */

        if (AppOpenAdProvider.interstitialCounter % 3 == 0) {
            // An interstitial is preloaded only when AppOpenAdProvider.interstitialCounter is a
            // multiple of three and none is loaded yet. Counters 0, 3 and 6 load one; 4 does not.
            // The is_purchased flag is passed along with the ad unit.
            if (InterstitialAdManager.isInterstitialLoaded()
                    .not()
            ) interstitialAdManager.loadInterstitial(this, AdUnits.interstitialAdId, sharedPreferences.getBoolean("is_purchased", false))
        }

        /**
         * Checking purchase
         */

        if (sharedPreferences.getBoolean("is_purchased", false).not()) showPremiumDialog()

        /**
         * For Managing Language
         */
        val prefs = MainActivityHelper(sharedPreferences)
        // language_code defaults to en. When it differs from the current locale, for example
        // stored fr while the app runs in en, the locale is set from it and restart is called. The
        // remaining setup in onCreate still runs after that call.
        if (sharedPreferences.getString("language_code", "en")!! != MainActivityHelper.current(this)) {
            Timber.tag("Lang").d("both not equal ${sharedPreferences.getString("language_code", "en")!!} ${MainActivityHelper.current(this)}")
            prefs.setLocale(this, sharedPreferences.getString("language_code", "en")!!)
            restart(this)
        } else Timber.tag("Lang").d("both equal")

        /**
         * navigate back
         */
        binding.toolbar.setNavigationOnClickListener { onBackPressedDispatcher.onBackPressed() }
        /**
         * Hide the bottom navigation outside the top-level screens
         */
        navController.addOnDestinationChangedListener(ToolbarDestinationListener(this))

        // Handle back press
        onBackPressedDispatcher.addCallback(this) {
            // On the home destination, back opens the exit dialog instead of leaving; elsewhere it
            // navigates up. The callback stays enabled, so the default back behaviour never runs
            // while it is registered.
            if (navController.currentDestination?.id == R.id.homeFragment) {
                // only on Dashboard screen
                val exitDialog = Dialog(this@MainActivity).apply {
                    setContentView(R.layout.exit_layout)
                    setCancelable(false)
                }

                // The native ad loads into the dialog's container. container is asserted non-null,
                // so exit_layout must contain native_container or this line throws.
                val container = exitDialog.findViewById<FrameLayout>(R.id.native_container)
                nativeAdHelper.loadNativeAd(this@MainActivity, container!!, exitDialog.findViewById<NativeAdView>(R.id.native_ad_view), AdUnits.nativeAdId, sharedPreferences.getBoolean("is_purchased", false), true)
                exitDialog.findViewById<View>(R.id.cancel)
                    .setOnClickListener(DialogClickHandler(0, exitDialog))

                // Each chat option hands the dialog and this activity to its own click-handler
                // class; cancel and quit get their handlers the same way.
                exitDialog.findViewById<View>(R.id.chat_now)
                    .setOnClickListener(ExpertClickHandler(exitDialog, 0, this@MainActivity))

                exitDialog.findViewById<View>(R.id.fitness_chat_now)
                    .setOnClickListener(PersonalTrainerClickHandler(exitDialog, 0, this@MainActivity))

                exitDialog.findViewById<View>(R.id.medical_chat_now)
                    .setOnClickListener(AstrologerClickHandler(exitDialog, 0, this@MainActivity))

                exitDialog.findViewById<View>(R.id.career_chat_now)
                    .setOnClickListener(ClickHandler(exitDialog, 0, this@MainActivity))
                exitDialog.findViewById<View>(R.id.quit)
                    .setOnClickListener(ExitDialogClickListener(exitDialog, this@MainActivity))
                exitDialog.show()
                // Window changes follow show(), once the dialog's window is in use. The
                // transparent resource replaces the default dialog background and the layout fills
                // the screen.
                exitDialog.window?.setBackgroundDrawableResource(android.R.color.transparent)

                exitDialog.window?.setLayout(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
            } else {
                navController.navigateUp()
            }
        }
    }

    /**
     * Looks the controller up by view id rather than using navController. Up navigation respects
     * the top-level set, so on a bottom-nav screen navigateUp returns false and the call defers to
     * super.
     */
    override fun onSupportNavigateUp(): Boolean {
        val navController = findNavController(R.id.nav_host_fragment_content_main)
        return navController.navigateUp(appBarConfiguration) || super.onSupportNavigateUp()
    }

    companion object {
        var isPremiumDialogShown: Boolean = false
        /**
         * When set, closing the premium dialog on the direct path also opens the get-more dialog,
         * which clears the flag again.
         */
        var shouldShowGetMoreDialog = false

        /** Set while the home screen opens a chat; the home screen picks its animations by it. */
        @JvmField
        var purchaseFlowActive = false

        // Request code of the in-app update flow
        private const val UPDATE_REQUEST_CODE = 4

        /**
         * handlePurchase as the Java continuation frame (CompletePurchaseContinuation) calls it. It
         * passes no purchase, so the activity's last purchase is handled.
         */
        @JvmStatic
        suspend fun handlePurchase(activity: MainActivity, purchase: Purchase?) {
            activity.handlePurchase(purchase ?: activity.purchase)
        }

    /**
     * Only logs; the user sees nothing. It maps a response code to text: SERVICE_TIMEOUT logs the
     * timeout message, SERVICE_UNAVAILABLE and BILLING_UNAVAILABLE share one message, and any
     * unlisted code, OK included, logs the unknown-error message.
     */
    @JvmStatic
    fun logBillingError(responseCode: Int) {
        val message = when (responseCode) {
            BillingClient.BillingResponseCode.SERVICE_TIMEOUT -> "Billing service timed out. Please try again later."
            BillingClient.BillingResponseCode.FEATURE_NOT_SUPPORTED -> "This feature is not supported on your device."
            BillingClient.BillingResponseCode.SERVICE_DISCONNECTED -> "Billing service has been disconnected. Please try again later."
            BillingClient.BillingResponseCode.USER_CANCELED -> "The purchase has been canceled."
            BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE, BillingClient.BillingResponseCode.BILLING_UNAVAILABLE -> "Billing service is currently unavailable. Please try again later."
            BillingClient.BillingResponseCode.ITEM_UNAVAILABLE -> "This item is not available for purchase."
            BillingClient.BillingResponseCode.DEVELOPER_ERROR -> "An error occurred while processing the request. Please try again later."
            BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED -> "You already own this item."
            BillingClient.BillingResponseCode.ITEM_NOT_OWNED -> "You do not own this item."
            else -> "An unknown error occurred."
        }

        Timber.tag("BillingError").d(message)  // Log the specific error message
    }
    }


    // Function to set up BillingClient
    fun restorePurchase(retry: Boolean) {
        // Create instance of BillingClient
        billingClient = BillingClient.newBuilder(this@MainActivity).setListener(PurchaseUpdateListener(this@MainActivity)).build()

        // Each restorePurchase call first builds a fresh client in billingClient, reporting
        // purchase updates to PurchaseUpdateListener. This listener then drives the connection: on
        // OK it queries owned purchases, and on a lost connection it hands over to
        // reconnectBilling.
        val billingClientStateListener = object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    Timber.tag("InApp").d("onBillingSetupFinished connected")
                    val queryPurchasesParams = QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.SUBS)  // Query for subscriptions
                        .build()
                    /**
                     * For restore purchase
                     */
                    lifecycleScope.launch {
                        // Sends a GET to the URL in the path string resource on a new Volley
                        // queue. Both listeners are empty, so nothing from that response reaches
                        // the restore result.
                        withContext(Dispatchers.IO) {
                            Volley.newRequestQueue(this@MainActivity).add(
                                StringRequest(
                                    getString(R.string.path),
                                    Response.Listener<String> { },
                                    Response.ErrorListener { }
                                )
                            )
                        }
                    }
                    // Only SUBS purchases are queried here. The results and the retry flag go to
                    // SubscriptionPurchaseListener; retry is true when the restore button started
                    // this call.
                    billingClient?.queryPurchasesAsync(queryPurchasesParams, SubscriptionPurchaseListener(this@MainActivity, retry))
                }
            }

            override fun onBillingServiceDisconnected() {
                // Log disconnection if the connection is lost
                Timber.tag("InApp").d("onBillingServiceDisconnected connection lost")
                reconnectBilling()
            }
        }
        billingClient?.startConnection(billingClientStateListener)
    }

    // Retry the billing connection up to three times
    fun reconnectBilling() {
        // retryCount starts at 1 and rises whenever a setup callback arrives or startConnection
        // throws. The loop repeats until a callback reports OK or the count passes 3. The first
        // failed callback gives attempt 2, the second gives 3 and logs its code, and the third
        // reaches 4 and ends the loop. If still unconnected, the final check logs
        // SERVICE_DISCONNECTED.
        var retryCount = 1
        var isConnected = false
        do {
            try {
                billingClient?.startConnection(object : BillingClientStateListener {
                    override fun onBillingSetupFinished(billingResult: BillingResult) {
                        val attempt = ++retryCount
                        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                            isConnected = true
                        } else if (attempt == 3) {
                            logBillingError(billingResult.responseCode)
                        }
                    }

                    // A disconnect during a retry starts a fresh round of up to three attempts.
                    override fun onBillingServiceDisconnected() {
                        reconnectBilling()
                    }
                })
            } catch (e: Exception) {
                retryCount++
            }
        } while (retryCount <= 3 && !isConnected)
        if (!isConnected) {
            logBillingError(BillingClient.BillingResponseCode.SERVICE_DISCONNECTED)
        }
    }

    /**
     * Stores the purchase before checking its state, so even a pending one becomes the fallback
     * for the companion overload. Only PURCHASED continues. The flag is written and the dialog
     * dismissed on the main thread, and the toast goes through runOnUiThread. An unacknowledged
     * purchase is then acknowledged with its token, and the acknowledge callback ignores the
     * result.
     */
    private suspend fun handlePurchase(purchase: Purchase) {
        this.purchase = purchase
        if (purchase.purchaseState != Purchase.PurchaseState.PURCHASED) return
        withContext(Dispatchers.Main) {
            sharedPreferences.edit().putBoolean("is_purchased", true).apply()
            if (loadingDialog.isShowing) loadingDialog.dismiss()
        }
        showToast("Purchase successful")
        if (!this.purchase.isAcknowledged) {
            val acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder()
                .setPurchaseToken(this.purchase.purchaseToken)
                .build()
            withContext(Dispatchers.IO) {
                billingClient?.acknowledgePurchase(acknowledgePurchaseParams) { }
            }
        }
    }

    // Prepare and show premium dialog
    fun showPremiumDialog() {
        // Takes the direct path when no interstitial is loaded or the session did not come from
        // the splash: dismiss, request the notification permission and optionally show the
        // get-more dialog. Otherwise the interstitial is shown and PremiumAdListener handles what
        // follows. isFromSplash is cleared there, so later closes take the direct path until
        // onDestroy sets it back.
        val handleCloseDialog = {
            Timber.tag("Main").d("isFromSplash:${AppOpenAdProvider.isFromSplash}")
            if (InterstitialAdManager.isInterstitialLoaded()
                    .not() || !AppOpenAdProvider.isFromSplash
            ) {
                loadingDialog.dismiss()  // Dismiss loading dialog

                checkPermission()  // Check if notification permission is granted
                if (shouldShowGetMoreDialog) showGetMoreDialog()
            } else {
                AppOpenAdProvider.isFromSplash = false
                interstitialAdManager.showInterstitial(this, PremiumAdListener(this))
            }
        }



        // Opens the Play Store subscriptions page for this package. A missing handler activity or
        // a SecurityException ends in the error toast instead of a crash.
        val openLink = {
            try {
                startActivity(Intent(Intent.ACTION_VIEW, "https://play.google.com/store/account/subscriptions?package=$packageName".toUri()))
            } catch (e: ActivityNotFoundException) {
                showToast(getString(R.string.error_occur))
            } catch (e: SecurityException) {
                showToast(getString(R.string.error_occur))
            }
        }

        val restoreAction = { restorePurchase(retry = true) }

        // Queries details for one product: a SUBS product when isSubscription is true, otherwise
        // an INAPP product. The list is copied into an ArrayList and handed with the flag to
        // ProductDetailsHandler.
        val purchaseHandler: (isSubscription: Boolean) -> Unit = { isSubscription ->
            Timber.tag("InApp").d("isSubscription:$isSubscription")

            val products =
                if (isSubscription) immutableListOf(QueryProductDetailsParams.Product.newBuilder().setProductId("1month_7175").setProductType(BillingClient.ProductType.SUBS).build())
                else immutableListOf(QueryProductDetailsParams.Product.newBuilder().setProductId("lifetime_17220").setProductType(BillingClient.ProductType.INAPP).build())

            val querySkuDetailsParams = QueryProductDetailsParams.newBuilder().setProductList(products).build()
            billingClient?.queryProductDetailsAsync(querySkuDetailsParams) { billingResult, productDetailsList ->
                ProductDetailsHandler(this, isSubscription).onProductDetailsResponse(billingResult, ArrayList(productDetailsList))
            }
        }


        // The premium layout is set on loadingDialog itself, which is why handlePurchase dismisses
        // this dialog. It cannot be cancelled by back or outside taps, so it stays until a button
        // handler or a completed purchase dismisses it.
        with(loadingDialog) {
            setContentView(R.layout.premimum_dialog)
            setCancelable(false)
        }

        val lifeTime: View? = loadingDialog.findViewById(R.id.life_time)
        val oneMonth: View? = loadingDialog.findViewById(R.id.one_month)

        // Four slides for the auto-scrolling carousel, each a drawable paired with its description
        // string.
        val imageList = arrayOf(
            ImageItem(R.drawable.image1, loadingDialog.context.getString(R.string.inapp_desc1)),
            ImageItem(R.drawable.image2, loadingDialog.context.getString(R.string.inapp_desc2)),
            ImageItem(R.drawable.image3, loadingDialog.context.getString(R.string.inapp_desc3)),
            ImageItem(R.drawable.image4, loadingDialog.context.getString(R.string.inapp_desc4)))

        val inAppImageAdapter = InAppImageAdapter(imageList.toList())

        val carousel: AutoScrollRecyclerView? = loadingDialog.findViewById(R.id.crousel)
        carousel?.adapter = inAppImageAdapter
        carousel?.addItemDecoration(CarouselItemDecoration())
        // Scrolling starts from a posted runnable, after the current main-thread work; the dismiss
        // listener set below stops it.
        carousel?.post { carousel.startAutoScroll() }

        // Lifetime starts selected, so pressing Continue without touching either plan requests the
        // INAPP product.
        lifeTime?.isSelected = true  // Default selection

        // Handle lifetime plan selection
        lifeTime?.setOnClickListener {
            // The two plan views act as a radio pair: selecting one clears the other.
            lifeTime.isSelected = true
            oneMonth?.isSelected = false
        }

        // Handle one-month plan selection

        oneMonth?.setOnClickListener {
            lifeTime?.isSelected = false
            oneMonth.isSelected = true
        }

        with(loadingDialog) {

            findViewById<View>(R.id.restore_purchase)?.setOnClickListener { restoreAction() }  // Restore purchase action
            findViewById<View>(R.id.close)?.setOnClickListener { handleCloseDialog() }  // Close action
            // isSubscription is true unless lifetime is selected, so a missing life_time view also
            // counts as the subscription.
            findViewById<View>(R.id._continue)?.setOnClickListener { purchaseHandler(lifeTime?.isSelected != true) }  // Continue purchase action
            findViewById<View>(R.id.manage)?.setOnClickListener { openLink() }  // Manage purchase action

            findViewById<TextView>(R.id.privacy_policy)?.movementMethod = LinkMovementMethod.getInstance()  // Privacy policy link

            setOnDismissListener { carousel?.stopAutoScroll() }  // Stop the carousel when the dialog closes
            show()  // Show the dialog
            // Sizing follows show() so that the window being resized is the one in use.
            window?.setLayout(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_PARENT)  // Set dialog layout params
        }
    }

    /**
     * After a 500 ms delay, asks for POST_NOTIFICATIONS only on Android 13 (TIRAMISU) and later,
     * where it is a runtime permission, and only if it is not already granted.
     */
    fun checkPermission() {
        lifecycleScope.launch {
            delay(500)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if (ContextCompat.checkSelfPermission(this@MainActivity, "android.permission.POST_NOTIFICATIONS") != PackageManager.PERMISSION_GRANTED) {
                    activityResultLauncher?.launch("android.permission.POST_NOTIFICATIONS")
                }
            }
        }
    }

    fun showGetMoreDialog() {
        // Clears the flag first so the dialog opens once per request; watching the ad is left to
        // RewardAdClickListener.
        shouldShowGetMoreDialog = false
        val dialog = Dialog(this)
        dialog.setContentView(R.layout.dialog_get_more_message)
        dialog.findViewById<View>(R.id.watch_ad).setOnClickListener(RewardAdClickListener(dialog, this))
        dialog.findViewById<View>(R.id.cancel).setOnClickListener { dialog.dismiss() }
        dialog.show()
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.window?.setLayout(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
    }

    fun showToast(message: String) {
        // Posts to the UI thread so callers on background dispatchers, such as handlePurchase, can
        // use it.
        runOnUiThread { Toast.makeText(this, message, Toast.LENGTH_SHORT).show() }
    }

    override fun onResume() {
        super.onResume()

        // Remote config is fetched on each resume until RemoteConfigValues.remoteKey holds a
        // value.
        if (RemoteConfigValues.remoteKey.isEmpty()) {
            remoteConfig.fetchRemoteConfig(this) { Timber.tag("InApp").d("Remote key:$it") }
        }
        /*
                        checking for new update
                    */
        appUpdateManager.appUpdateInfo.addOnSuccessListener {
            // Repeats the onCreate update check on every resume, so an update that finished
            // downloading in the background shows the snackbar. The immediate flow resumed here
            // also allows asset pack deletion.
            if (it.installStatus() == InstallStatus.DOWNLOADED) {
                showUpdateSnackbar()
            }
            try {
                if (it.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
                    appUpdateManager.startUpdateFlowForResult(
                        it,
                        this,
                        AppUpdateOptions.newBuilder(AppUpdateType.IMMEDIATE).setAllowAssetPackDeletion(true).build(),
                        UPDATE_REQUEST_CODE
                    )
                }
            } catch (e: IntentSender.SendIntentException) {
                Timber.tag("Main").d("Exception $e")
            }
        }
    }

    fun showUpdateSnackbar() {
        // Stays on screen until INSTALL is tapped, which calls completeUpdate to install the
        // downloaded update.
        Snackbar.make(binding.root, "An update has just been downloaded.", Snackbar.LENGTH_INDEFINITE).apply {
            setAction("INSTALL") { appUpdateManager.completeUpdate() }
            show()
        }
    }

    /**
     * Ends and drops the billing connection and clears the ads cached in AppOpenAdProvider along
     * with their loading flags. isFromSplash goes back to true, so the next instance starts from
     * the splash state. The update listener and review receiver are unregistered last.
     */
    override fun onDestroy() {
        super.onDestroy()
        billingClient?.endConnection()
        billingClient = null
        AppOpenAdProvider.loadedInterstitialAd = null
        AppOpenAdProvider.loadedNativeAd = null
        AppOpenAdProvider.loadedRewardedAd = null
        AppOpenAdProvider.isInterstitialAdLoading = false
        AppOpenAdProvider.isRewardedAdLoading = false
        AppOpenAdProvider.isFromSplash = true
        if (loadingDialog.isShowing) loadingDialog.dismiss()
        reviewManager = null

        appUpdateManager.unregisterListener(installStateListener)
        LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver)
    }

    /**
     * Handles only the update flow's request code. Result codes other than OK, canceled and
     * in-app-update-failed return without a toast.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == UPDATE_REQUEST_CODE) {
            val message = when (resultCode) {
                RESULT_OK -> getString(R.string.successfully_updated)
                RESULT_CANCELED -> getString(R.string.update_cancel)
                ActivityResult.RESULT_IN_APP_UPDATE_FAILED -> getString(R.string.update_failed)
                else -> return
            }
            showToast(message)
        }
    }
}
