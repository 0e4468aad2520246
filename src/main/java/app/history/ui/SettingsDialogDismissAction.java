package app.history.ui;

import android.app.Dialog;

import com.veldavia.chatassistantapp.fragments.SettingsFragment;

/**
 * Closes the settings fragment's current dialog.
 */
public final class SettingsDialogDismissAction extends qb.k_2 implements pb.a_2 {
    public final SettingsFragment settingsFragment;

    public SettingsDialogDismissAction(SettingsFragment settingsFragment) {
        super(0);
        this.settingsFragment = settingsFragment;
    }

    @Override
    public final Object invoke() {
        // When the fragment holds no dialog, this does nothing.
        Dialog dialog = this.settingsFragment.dialog;
        if (dialog != null) {
            dialog.dismiss();
        }
        return eb.l_2.a;
    }
}
