/*
 * Builds two blocking dialogs on a Dialog the caller supplies: a language picker and a user
 * agreement. Each method fills the dialog with its layout and makes it non-cancelable. It then
 * starts a native ad load into the layout's ad container, passing the stored is_purchased flag. It
 * hands the caller's callback to the listener on the dialog's button and shows the dialog. The
 * language dialog also pre-checks the saved language and stretches its transparent window to the
 * full screen. No state is kept between calls; everything lives in the passed Dialog and
 * SharedPreferences.
 */
package app.ui

import android.app.Activity
import android.app.Dialog
import android.content.SharedPreferences
import android.text.method.LinkMovementMethod
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView

import androidx.fragment.app.FragmentActivity

import com.veldavia.chatassistantapp.R
import com.google.android.gms.ads.nativead.NativeAdView

import config.AdUnits
import ads.AdmobNativeAd
import app.listeners.DismissDialogListener
import app.listeners.OnboardingClickListener

object DialogHelper {

    @JvmStatic
    fun showLanguageDialog(
        dialog: Dialog,
        pref: SharedPreferences,
        admobNativeAd: AdmobNativeAd,
        activity: FragmentActivity,
        callback: () -> Unit,
    ) {
        // apply makes the dialog the receiver, so the bare setContentView, findViewById, show and
        // window calls below all act on it.
        dialog.apply {
            setContentView(R.layout.language_layout)
            // Back presses and outside taps cannot close the dialog, so the done button is the
            // only way forward.
            setCancelable(false)
            // These lookups only work after setContentView, and the casts throw if the layout
            // lacks either view.
            val nativeContainer = findViewById<View>(R.id.native_container) as FrameLayout
            val nativeView = findViewById<View>(R.id.native_adView) as NativeAdView
            // The ad unit is always LARGE here, and is_purchased falls back to false when the key
            // has never been written.
            admobNativeAd.loadNativeAd(
                activity,
                nativeContainer,
                nativeView,
                AdUnits.LARGE,
                pref.getBoolean("is_purchased", false), true
            )

            // Get the language preference and set the appropriate radio button
            val language = pref.getString("language", "English")
            // The when yields the matching RadioButton or null, and ?. skips the check on null.
            // For example, a stored "Chinese" checks chinese_simp, a missing key falls back to
            // "English", and an unlisted name leaves every button unchecked.
            when (language) {
                "German" -> findViewById<RadioButton>(R.id.german)
                "French" -> findViewById<RadioButton>(R.id.french)
                "Danish" -> findViewById<RadioButton>(R.id.danish)
                "Arabic" -> findViewById<RadioButton>(R.id.arabic)
                "Latvian" -> findViewById<RadioButton>(R.id.latvian)
                "Bengali" -> findViewById<RadioButton>(R.id.bengali)
                "Afrikaans" -> findViewById<RadioButton>(R.id.afrikaans)
                "Persian" -> findViewById<RadioButton>(R.id.persian)
                "Finnish" -> findViewById<RadioButton>(R.id.finnish)
                "Turkish" -> findViewById<RadioButton>(R.id.turkish)
                "Icelandic" -> findViewById<RadioButton>(R.id.icelandic)
                "Malay" -> findViewById<RadioButton>(R.id.malay)
                "Hindi" -> findViewById<RadioButton>(R.id.hindi)
                "Greek" -> findViewById<RadioButton>(R.id.greek)
                "Dutch" -> findViewById<RadioButton>(R.id.dutch)
                "Czech" -> findViewById<RadioButton>(R.id.czech)
                "English" -> findViewById<RadioButton>(R.id.english)
                "Urdu" -> findViewById<RadioButton>(R.id.urdu)
                "Thai" -> findViewById<RadioButton>(R.id.thai)
                "Swedish" -> findViewById<RadioButton>(R.id.swedish)
                "Romanian" -> findViewById<RadioButton>(R.id.romanian)
                "Spanish" -> findViewById<RadioButton>(R.id.spanish)
                "Italian" -> findViewById<RadioButton>(R.id.italian)
                "Ukrainian" -> findViewById<RadioButton>(R.id.ukrainian)
                "Filipino" -> findViewById<RadioButton>(R.id.filipino)
                "Japanese" -> findViewById<RadioButton>(R.id.japanese)
                "Russian" -> findViewById<RadioButton>(R.id.russian)
                "Bulgarian" -> findViewById<RadioButton>(R.id.bulgarian)
                "Lithuanian" -> findViewById<RadioButton>(R.id.lithuanian)
                "Portuguese" -> findViewById<RadioButton>(R.id.portuguese)
                "Slovenian" -> findViewById<RadioButton>(R.id.slovenian)
                "Indonesian" -> findViewById<RadioButton>(R.id.indonesian)
                "Hungarian" -> findViewById<RadioButton>(R.id.hungarian)
                "Norwegian" -> findViewById<RadioButton>(R.id.norwegian)
                "Vietnamese" -> findViewById<RadioButton>(R.id.vietnamese)
                "Chinese" -> findViewById<RadioButton>(R.id.chinese_simp)
                "Estonian" -> findViewById<RadioButton>(R.id.estonian)
                "Polish" -> findViewById<RadioButton>(R.id.polish)
                "Korean" -> findViewById<RadioButton>(R.id.korean)
                "Catalan" -> findViewById<RadioButton>(R.id.catalan)
                "Croatian" -> findViewById<RadioButton>(R.id.croatian)
                "Hebrew" -> findViewById<RadioButton>(R.id.hebrew)
                else -> null
            }?.isChecked = true

            findViewById<View>(R.id.done)?.setOnClickListener(DismissDialogListener(dialog, 1))

            // The radio group is handed to the listener below, so the selection made in the dialog
            // goes with each done click.
            val rGroup = findViewById<RadioGroup>(R.id.radio_group)
            findViewById<TextView>(R.id.done)?.setOnClickListener(OnboardingClickListener(rGroup, pref, callback, 1))

            // Show the dialog
            show()

            // Make the dialog window transparent
            window?.setBackgroundDrawableResource(android.R.color.transparent)

            // Set the layout params to match the screen width and height
            window?.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        }
    }

    @JvmStatic
    fun showUserAgreementDialog(
        dialog: Dialog?,
        activity: Activity?,
        pref: SharedPreferences,
        admobNativeAd: AdmobNativeAd,
        isLongAd: Boolean,
        callback: () -> Unit,
    ) {
        // Load and set up ad
        dialog?.setContentView(R.layout.user_agreement)
        dialog?.setCancelable(false)
        // The dialog must be non-null and must contain the container, or !! throws a
        // NullPointerException. Past this line Kotlin treats dialog as non-null, which is why
        // later calls drop ?.
        val adsContainer = dialog?.findViewById<FrameLayout>(R.id.native_container)!!
        val adLayout: View = dialog.findViewById(R.id.native_ad_view)

        // isLongAd chooses the ad unit: true uses LARGE and false uses SMALL.
        admobNativeAd.loadNativeAd(
            activity,
            adsContainer,
            adLayout as NativeAdView,
            if (isLongAd) AdUnits.LARGE else AdUnits.SMALL,
            pref.getBoolean("is_purchased", false), true
        )

        // Only the long variant replaces the title and accept-button text with these string
        // resources; otherwise the layout's own text stays. The ?. on activity leaves text null if
        // no activity was passed.
        if (isLongAd) {
            dialog.findViewById<TextView>(R.id.title)?.text =
                activity?.getString(R.string.user_agreement)
            dialog.findViewById<TextView>(R.id.accept)?.text =
                activity?.getString(R.string.accept_continue)
        }
        // LinkMovementMethod makes any links in this text clickable, which a plain TextView does
        // not do.
        dialog.findViewById<TextView>(R.id.accept_title)?.movementMethod =
            LinkMovementMethod.getInstance()
        // Tapping accept runs AcceptListener, which is built with the caller's callback.
        dialog.findViewById<View>(R.id.accept)?.setOnClickListener(AcceptListener(callback))

        // show() comes last, so the content, ad load and listeners are all in place before the
        // dialog appears.
        dialog.show()
    }
}
