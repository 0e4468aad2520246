/*
 * Handles two clicks by kind: kind 0 dismisses a dialog, and any other kind opens the language
 * picker for the settings screen. target is typed as View.OnCreateContextMenuListener, which both
 * Dialog and a fragment implement, and is cast to Dialog or SettingsFragment depending on kind.
 */
package app.listeners;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.view.View;

import com.veldavia.chatassistantapp.fragments.SettingsFragment;

import app.history.ui.LanguageChangeAction;

import app.ui.DialogHelper;

import ads.AdmobNativeAd;

import locale.LocaleManager;

import runtime.Intrinsics;

public final class SettingsClickListener implements View.OnClickListener {
    public final int kind;
    public final View.OnCreateContextMenuListener target;

    /**
     * The first parameter, named type, is the target object, and the second parameter is the kind.
     */
    public SettingsClickListener(View.OnCreateContextMenuListener type, int i) {
        this.kind = i;
        this.target = type;
    }

    @Override
    public final void onClick(View v) {
        int type = this.kind;
        View.OnCreateContextMenuListener target = this.target;
        switch (type) {
            case 0:
                Dialog dialog = (Dialog) target;
                Intrinsics.checkNotNullParameter("$dialog", dialog);
                dialog.dismiss();
                break;
            default:
                SettingsFragment settingsFragment = (SettingsFragment) target;
                Intrinsics.checkNotNullParameter("this$0", settingsFragment);
                LocaleManager dialogHelper = new LocaleManager(settingsFragment.getSettingsPreferences());
                SharedPreferences preferences = settingsFragment.getSettingsPreferences();
                Intrinsics.checkNotNullParameter("<this>", preferences);
                // The current language code defaults to "en" when none is stored, and it is handed
                // to LanguageChangeAction together with the new dialog and the LocaleManager.
                String language = preferences.getString("language_code", "en");
                Dialog languageDialog = new Dialog(settingsFragment.requireContext());
                SharedPreferences settingsPreferences = settingsFragment.getSettingsPreferences();
                // getActivity returns null when the fragment is not attached, and that value is
                // passed on as is.
                androidx.fragment.app.FragmentActivity fragmentManager = settingsFragment.getActivity();
                AdmobNativeAd nativeAdHelper = (AdmobNativeAd) settingsFragment.nativeAdHelper.getValue();
                LanguageChangeAction languageChangeAction = new LanguageChangeAction(languageDialog, language, settingsFragment, dialogHelper);
                // The same settings SharedPreferences backs the LocaleManager, the stored language
                // and the dialog helper.
                DialogHelper.showLanguageDialog(languageDialog, settingsPreferences, nativeAdHelper, fragmentManager, languageChangeAction);
                break;
        }
    }
}
