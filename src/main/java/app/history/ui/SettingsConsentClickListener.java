/*
 * Opens the user agreement dialog from the settings screen when clicked, passing DialogHelper the
 * fragment's dialog field, activity, settings preferences, native ad helper, a false flag and a
 * dismiss action.
 */
package app.history.ui;

import android.view.View;

import com.veldavia.chatassistantapp.fragments.SettingsFragment;

import app.ui.DialogHelper;
import ads.AdmobNativeAd;
import kotlin.jvm.internal.Intrinsics;

public final class SettingsConsentClickListener
        implements View.OnClickListener {
    public final SettingsFragment settingsFragment;

    public SettingsConsentClickListener(final SettingsFragment fragment) {
        super();
        this.settingsFragment = fragment;
    }

    @Override
    public final void onClick(final View view) {
        // getActivity() returns null while the fragment is detached, and that value is passed on
        // unchecked.
        final SettingsFragment fragment = this.settingsFragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // Accepting closes the dialog (SettingsDialogDismissAction).
        DialogHelper.INSTANCE.showUserAgreementDialog(fragment.dialog, fragment.getActivity(), fragment.getSettingsPreferences(), (AdmobNativeAd) fragment.nativeAdHelper.getValue(), false, new SettingsDialogDismissAction(fragment));
    }
}
