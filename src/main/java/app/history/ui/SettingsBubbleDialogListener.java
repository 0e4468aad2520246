/*
 * Opens the text bubble style dialog from settings: it checks the radio button matching the stored
 * bubble_type, wires the close, three container and apply buttons, then shows the dialog and
 * adjusts its window. Only BubbleTypeSaveListener on apply receives the dialog for saving; the
 * close button just dismisses it.
 */
package app.history.ui;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.view.View;
import android.view.Window;
import android.widget.RadioButton;

import com.veldavia.chatassistantapp.R;
import com.veldavia.chatassistantapp.fragments.SettingsFragment;
import kotlin.jvm.internal.Intrinsics;

public final class SettingsBubbleDialogListener
        implements View.OnClickListener {
    public final SettingsFragment settingsFragment;

    public SettingsBubbleDialogListener(final SettingsFragment fragment) {
        super();
        this.settingsFragment = fragment;
    }

    @Override
    public final void onClick(final View view) {
        final SettingsFragment fragment = this.settingsFragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        final android.app.Dialog dialog = new android.app.Dialog(fragment.requireContext());
        dialog.setContentView(R.layout.dialog_text_bubble);
        // The layout must contain every id looked up here, since the results are used without null
        // checks.
        final RadioButton radioButton = (RadioButton) dialog.findViewById(R.id.default_radio);
        final RadioButton radioButton2 = (RadioButton) dialog.findViewById(R.id.smooth_radio);
        final RadioButton radioButton3 = (RadioButton) dialog.findViewById(R.id.beast_radio);
        final SharedPreferences preferences = fragment.getSettingsPreferences();
        Intrinsics.checkNotNullParameter(preferences, "<this>");
        // A missing key reads as 0 and checks the first button; 1 checks the second; any other
        // value, such as 2 or -1, checks the third.
        switch (preferences.getInt("bubble_type", 0)) {
            case 1: {
                radioButton2.setChecked(true);
                break;
            }
            case 0: {
                radioButton.setChecked(true);
                break;
            }
            default: {
                radioButton3.setChecked(true);
                break;
            }
        }
        dialog.findViewById(R.id.close).setOnClickListener(new SettingsDialogDismissListener(0, dialog));
        // Each container listener receives all three buttons, while the apply listener receives
        // only the first two plus the fragment and the dialog.
        dialog.findViewById(R.id.default_container).setOnClickListener(new RadioButtonOneClickListener(radioButton, radioButton2, radioButton3));
        dialog.findViewById(R.id.smooth_container).setOnClickListener(new RadioButtonTwoClickListener(radioButton, radioButton2, radioButton3));
        dialog.findViewById(R.id.beast_container).setOnClickListener(new RadioButtonThreeClickListener(radioButton, radioButton2, radioButton3));
        dialog.findViewById(R.id.apply).setOnClickListener(new BubbleTypeSaveListener(radioButton, fragment, radioButton2, dialog));
        dialog.show();
        final Window window = dialog.getWindow();
        // getWindow() is checked for null before each change, and the change is skipped when it
        // returns null.
        if (window != null) {
            window.setBackgroundDrawableResource(17170445);
        }
        final Window window2 = dialog.getWindow();
        if (window2 != null) {
            window2.setLayout(-1, -1);
        }
    }
}
