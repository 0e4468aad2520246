package app.history.ui;

import android.view.View;

import com.veldavia.chatassistantapp.fragments.SettingsFragment;

import app.ui.DialogHelper;
import ads.NativeAdHelper;

/**
 * Settings button that reopens the consent dialog.
 */
public final class SettingsConsentClickListener
        implements View.OnClickListener {
    public final SettingsFragment settingsFragment;

    public SettingsConsentClickListener(final SettingsFragment fragment) {
        super();
        this.settingsFragment = fragment;
    }

    @Override
    public final void onClick(final View view) {
        final int defaultFlag = SettingsFragment.DEFAULT_FLAG;
        final SettingsFragment fragment = this.settingsFragment;
        qb.Intrinsics.f("this$0", fragment);
        // The outcome goes to a SettingsConsentResultAction bound to this fragment.
        DialogHelper.show(fragment.dialog, fragment.g(), fragment.getSettingsPreferences(), (NativeAdHelper) fragment.nativeAdHelper.getValue(), false, new SettingsConsentResultAction(fragment));
    }
}
