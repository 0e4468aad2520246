/*
 * Receives the consent library's dismissal callback for the privacy-options form opened from the
 * home menu. A successful close needs no action, so only failures reach the log.
 */
package consent;

import android.util.Log;

import userconsent.FormError;

/**
 * Told when the privacy-options form opened from the home menu closes (kind and target as HomePopupMenuListener
 * built it); an error is only logged.
 */
public final class FormDismissedListener implements userconsent.FormDismissedListener {
    public final int kind;
    public final Object target;

    public FormDismissedListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onDismissed(FormError formError) {
        if (formError != null) {
            // The form's error code and message go to the log as a warning under tag "Consent",
            // and the user sees nothing.
            Log.w("Consent", formError.code + ": " + formError.message);
        }
    }
}
