// Stand-in for the User Messaging Platform's consent-form holder under the renamed name b7.r_2: b = the executor
// form loads run on, c = the loaded form (set once consent information arrived), d = the form ready to show.
// loadAndShowConsentFormIfRequired reports at once (posted) that no form was needed: the stand-in never requires
// consent.
package b7;

import android.app.Activity;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

import userconsent.FormDismissedListener;

public final class r_2 {
    public final Executor b = Runnable::run;
    public final AtomicReference<a9.a_2> c = new AtomicReference<>();
    public final AtomicReference<a9.a_2> d = new AtomicReference<>();

    public void loadAndShowConsentFormIfRequired(Activity activity, FormDismissedListener listener) {
        // Never shows a form; UMP shows the consent form here when consent is required.
        l0_2.a.post(() -> listener.onDismissed(null));
    }

    void formLoaded() {
        a9.a_2 form = new a9.a_2();
        c.set(form);
        d.set(form);
    }
}
