/*
 * When the save button is clicked, reads which of the three bubble-style radio buttons is checked
 * and stores it as an int under "bubble_type" in the settings fragment's preferences: 0 for the
 * first, 1 for the second, 2 otherwise. The dialog is dismissed only after the value is handed to
 * the editor.
 */
package app.history.ui;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.RadioButton;

import com.veldavia.chatassistantapp.fragments.SettingsFragment;

public final class BubbleTypeSaveListener implements View.OnClickListener {
    public final Dialog dialog;
    public final RadioButton firstButton;
    public final RadioButton secondButton;
    public final SettingsFragment settingsFragment;

    public BubbleTypeSaveListener(RadioButton firstButton, SettingsFragment settingsFragment, RadioButton secondButton, Dialog dialog) {
        this.firstButton = firstButton;
        this.settingsFragment = settingsFragment;
        this.secondButton = secondButton;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        int bubbleType;
        SettingsFragment settingsFragment = this.settingsFragment;
        qb.j_2.f("this$0", settingsFragment);
        Dialog dialog = this.dialog;
        qb.j_2.f("$dialog", dialog);
        SharedPreferences.Editor editor;
        // The buttons are tested in order, so the first one checked wins. If neither the first nor
        // the second is checked, including when none is, the stored value is 2.
        if (this.firstButton.isChecked()) {
            SharedPreferences preferences = settingsFragment.getSettingsPreferences();
            qb.j_2.f("<this>", preferences);
            editor = preferences.edit();
            qb.j_2.e("editor", editor);
            bubbleType = 0;
        } else if (this.secondButton.isChecked()) {
            SharedPreferences preferences = settingsFragment.getSettingsPreferences();
            qb.j_2.f("<this>", preferences);
            editor = preferences.edit();
            qb.j_2.e("editor", editor);
            bubbleType = 1;
        } else {
            SharedPreferences preferences = settingsFragment.getSettingsPreferences();
            qb.j_2.f("<this>", preferences);
            editor = preferences.edit();
            qb.j_2.e("editor", editor);
            bubbleType = 2;
        }
        editor.putInt("bubble_type", bubbleType);
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so dismissing right after it does not wait on storage.
        editor.apply();
        dialog.dismiss();
    }
}
