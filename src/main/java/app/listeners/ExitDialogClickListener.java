/*
 * Handles the exit confirmation button: a click dismisses the exit dialog and then calls
 * finishAndRemoveTask, which finishes the activity and removes its task from the recent tasks
 * list.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import com.veldavia.chatassistantapp.activities.MainActivity;

import runtime.Intrinsics;

public final class ExitDialogClickListener implements View.OnClickListener {
    public final Dialog exitDialog;
    public final MainActivity activity;

    public ExitDialogClickListener(Dialog exitDialog, MainActivity activity) {
        this.exitDialog = exitDialog;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter("$exitDialog", exitDialog);
        Intrinsics.checkNotNullParameter("this$0", activity);
        // The dialog is dismissed before the activity that owns it is finished.
        exitDialog.dismiss();
        activity.finishAndRemoveTask();
    }
}
