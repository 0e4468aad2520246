/*
 * Runs when a language is chosen in the settings dialog, and always dismisses the dialog first. If
 * the chosen code differs from "language_code" in the settings preferences (default "en"), it
 * calls LocaleManager.setLocale with the code read back from preferences. It then finishes the
 * host activity and relaunches it from its own intent with animations suppressed.
 */
package app.history.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.veldavia.chatassistantapp.fragments.SettingsFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import locale.LocaleManager;

public final class LanguageChangeAction extends Lambda implements Function0 {
    public final Dialog dialog;
    public final LocaleManager localeManager;
    public final String languageCode;
    public final SettingsFragment settingsFragment;

    public LanguageChangeAction(Dialog dialog, String languageCode, SettingsFragment settingsFragment, LocaleManager localeManager) {
        super(0);
        this.dialog = dialog;
        this.languageCode = languageCode;
        this.settingsFragment = settingsFragment;
        this.localeManager = localeManager;
    }

    @Override
    public final Object invoke() {
        this.dialog.dismiss();
        SettingsFragment settingsFragment = this.settingsFragment;
        String languageCode = this.languageCode;
        SharedPreferences settingsPreferences = settingsFragment.getSettingsPreferences();
        qb.j_2.f("<this>", settingsPreferences);
        // Example: with nothing stored, choosing "en" matches the default, so nothing happens
        // beyond the dismissal. Choosing any other code goes on to the restart.
        if (!qb.j_2.a(languageCode, settingsPreferences.getString("language_code", "en"))) {
            SharedPreferences savedPreferences = settingsFragment.getSettingsPreferences();
            qb.j_2.f("<this>", savedPreferences);
            String savedCode = savedPreferences.getString("language_code", "en");
            qb.j_2.c(savedCode);
            Context context = settingsFragment.requireContext();
            this.localeManager.setLocale(context, savedCode);
            // Restart the activity without animation so the new locale takes effect
            Intent intent = null;
            // Each settingsFragment.getActivity() result is checked for null. With no Activity, the intent
            // stays null and no restart step runs.
            Activity hostActivity = settingsFragment.getActivity();
            if (hostActivity != null) {
                intent = hostActivity.getIntent();
            }
            if (intent != null) {
                // 65536 is Intent.FLAG_ACTIVITY_NO_ANIMATION, so the relaunched activity opens
                // without a transition.
                intent.addFlags(65536);
            }
            Activity exitingActivity = settingsFragment.getActivity();
            if (exitingActivity != null) {
                // Passing 0 for both animation resources asks for no transition. It is applied
                // around both the finish and the start.
                exitingActivity.overridePendingTransition(0, 0);
            }
            Activity finishingActivity = settingsFragment.getActivity();
            if (finishingActivity != null) {
                // finish() comes before startActivity with the same intent, so the old activity
                // closes and a fresh one starts from the original launch intent.
                finishingActivity.finish();
            }
            Context launchingContext = settingsFragment.getActivity();
            if (launchingContext != null) {
                launchingContext.startActivity(intent);
            }
            Activity enteringActivity = settingsFragment.getActivity();
            if (enteringActivity != null) {
                enteringActivity.overridePendingTransition(0, 0);
            }
        }
        return Unit.INSTANCE;
    }
}
