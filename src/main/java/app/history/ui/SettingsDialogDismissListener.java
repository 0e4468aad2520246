/*
 * Click listener that does one of two jobs chosen by type at construction: type 0 dismisses the
 * Dialog held in target, and any other type runs target as a Function0.
 */
package app.history.ui;

import android.app.Dialog;
import android.view.View;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class SettingsDialogDismissListener
        implements View.OnClickListener {
    public final int type;

    public final Object target;

    public SettingsDialogDismissListener(final int type, final Object target) {
        super();
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(final View view) {
        final int type = this.type;
        final Object target = this.target;
        // Type and target must agree: a Dialog paired with type 1 fails with a ClassCastException
        // only when the view is clicked.
        switch (type) {
            case 0: {
                final Dialog dialog = (Dialog) target;
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                dialog.dismiss();
                return;
            }
            default: {
                final Function0 onManageSub = (Function0) target;
                Intrinsics.checkNotNullParameter(onManageSub, "$onManageSub");
                onManageSub.invoke();
                return;
            }
        }
    }
}
