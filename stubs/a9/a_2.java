// Stand-in for the User Messaging Platform's ConsentForm (the privacy-options form) under the renamed name a9.a_2:
// a(activity, listener) = show; the stand-in form closes at once and reports it (posted) with no error.
package a9;

import android.app.Activity;

import userconsent.FormDismissedListener;

public final class a_2 {
    /**
     * The activity is never used and no form is displayed; the real ConsentForm shows over the
     * activity until the user dismisses it.
     */
    public void a(Activity activity, FormDismissedListener listener) {
        b7.l0_2.a.post(() -> listener.onDismissed(null));
    }
}
