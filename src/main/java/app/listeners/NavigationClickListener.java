/*
 * Routes a click by kind. Kind 0 tells the activity's app update manager to complete an update,
 * kind 1 navigates from settings to the history screen, and any other kind toggles password
 * masking on a text field. target must match the kind: a MainActivity, a SettingsFragment or a
 * PasswordToggleDelegate respectively.
 */
package app.listeners;

import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.TextView;

import com.veldavia.chatassistantapp.R;
import com.veldavia.chatassistantapp.activities.MainActivity;
import com.veldavia.chatassistantapp.fragments.SettingsFragment;

import helpers.MainActivityHelper;

import androidx.navigation.NavController;

import runtime.Intrinsics;

import textfield.PasswordToggleDelegate;

public final class NavigationClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public NavigationClickListener(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        int type = this.kind;
        Object target = this.target;
        switch (type) {
            case 0:
                MainActivity mainActivity = (MainActivity) target;
                Intrinsics.checkNotNullParameter("this$0", mainActivity);
                // Kind 0 installs the downloaded update (the update snackbar's INSTALL action).
                mainActivity.getAppUpdateManager().completeUpdate();
                break;
            case 1:
                SettingsFragment settingsFragment = (SettingsFragment) target;
                Intrinsics.checkNotNullParameter("this$0", settingsFragment);
                // When no controller is found, the click has no effect.
                NavController navController = MainActivityHelper.findNavController(R.id.SettingsFragment, settingsFragment);
                if (navController != null) {
                    navController.navigate(R.id.historyFragment, null, null);
                }
                break;
            default:
                PasswordToggleDelegate this_apply = (PasswordToggleDelegate) target;
                TextView textView = this_apply.editText;
                if (textView != null) {
                    // The cursor end is saved before the swap and restored afterwards, so the
                    // caret stays where the user left it.
                    int selectionEnd = textView.getSelectionEnd();
                    TextView textView2 = this_apply.editText;
                    // If the field currently uses a PasswordTransformationMethod, it is replaced
                    // with null and shows plain text; otherwise the password mask is applied.
                    textView2.setTransformationMethod(!(textView2 == null ? false : textView2.getTransformationMethod() instanceof PasswordTransformationMethod) ? PasswordTransformationMethod.getInstance() : null);
                    // getSelectionEnd returns -1 when the field has no selection, and in that case
                    // setSelection is skipped.
                    if (selectionEnd >= 0) {
                        this_apply.editText.setSelection(selectionEnd);
                    }
                    // Called after the swap, so the delegate's icon state is refreshed against the
                    // new masking state.
                    this_apply.refreshIconState();
                }
                break;
        }
    }
}
