/*
 * Dismisses the stored dialog when clicked, whatever the kind. Kind 0 first passes the dialog to
 * checkNotNullParameter, and any other kind dismisses it directly. The constructor takes the
 * dialog first and the kind second.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import runtime.Intrinsics;

public final class DismissDialogListener implements View.OnClickListener {

    public final int kind;
    public final Dialog dialog;

    public DismissDialogListener(Dialog dialog, int type) {
        this.kind = type;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter("$dialog", dialog);
                dialog.dismiss();
                break;
            default:
                dialog.dismiss();
                break;
        }
    }
}
