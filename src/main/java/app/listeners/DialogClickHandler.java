/*
 * Click listener whose action is chosen by kind. Kind 0 dismisses a dialog, kind 1 flips the sound
 * switch in a SettingsFragment's binding, and kind 2 runs a close callback. Any other kind clears
 * the text of a ClearTextDelegate's EditText. field holds the one captured object and is cast
 * according to kind.
 */
package app.listeners;

import android.app.Dialog;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;

import com.veldavia.chatassistantapp.fragments.SettingsFragment;

import kotlin.jvm.functions.Function0;
import runtime.Checks;
import settings.SettingsBinding;
import textinput.ClearTextDelegate;

// Click handlers
 public final class DialogClickHandler implements View.OnClickListener {
 @Override
 public final void onClick(View v) {
		switch (kind) {
			case 0: {
				Dialog exitDialog = (Dialog) field;
				Checks.checkParameter("$exitDialog", exitDialog);
				exitDialog.dismiss();
				return;
			}
			case 1: {
				SettingsFragment fragment = (SettingsFragment) field;
				Checks.checkParameter("this$0", fragment);
				SettingsBinding binding = fragment.mBinding;
				Checks.checkNotNull(binding);
				SettingsBinding currentBinding = fragment.mBinding;
				Checks.checkNotNull(currentBinding);
				// The toggle is read and written through fragment.mBinding. A null binding fails
				// the checks before anything changes.
				boolean checked = !currentBinding.soundSwitch.isChecked();
				binding.soundSwitch.setChecked(checked);
				return;
			}
			case 2: {
				Function0 onCloseClick = (Function0) field;
				Checks.checkParameter("$onCloseClick", onCloseClick);
				onCloseClick.invoke();
				return;
			}
			default: {
				ClearTextDelegate delegate = (ClearTextDelegate) field;
				// A delegate without an EditText does nothing; a null Editable skips the clear,
				// but refreshIcon still runs.
				EditText editText = delegate.editText;
				if (editText != null) {
					Editable text = editText.getText();
					if (text != null) {
						text.clear();
					}
					delegate.refreshIcon();
				}
				return;
			}
		}
 }

 /**
  * kind must match the type stored in field, otherwise the cast in onClick fails with a
  * ClassCastException.
  */
 public DialogClickHandler(int kind, Object field) {
            this.kind = kind;
            this.field = field;
        }
    public final int kind;
    public final Object field;
    }
