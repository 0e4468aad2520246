/*
 * Dismisses whatever dialog the settings fragment currently holds when invoked, and does nothing
 * if it holds none.
 */
package app.history.ui;

import android.app.Dialog;

import com.veldavia.chatassistantapp.fragments.SettingsFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SettingsDialogDismissAction extends Lambda implements Function0 {
    public final SettingsFragment settingsFragment;

    public SettingsDialogDismissAction(SettingsFragment settingsFragment) {
        super(0);
        this.settingsFragment = settingsFragment;
    }

    @Override
    public final Object invoke() {
        Dialog dialog = this.settingsFragment.dialog;
        // The field is read once into a local, so the null check and the dismiss act on the same
        // dialog.
        if (dialog != null) {
            dialog.dismiss();
        }
        return Unit.INSTANCE;
    }
}
