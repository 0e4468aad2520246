// Stand-in for the User Messaging Platform's ConsentInformation under the renamed name b7.i1. The stand-in always
// allows ads (canRequestAds). requestConsentInfoUpdate answers on the main looper: consent is not required (so no
// consent form needs showing) and a privacy-options form is available. Renamed members the app reads:
// b the info request manager, c the form holder, d the lock, f whether an update was requested, h the last request
// parameters; b() the privacy-options requirement (0 unknown, 1 required, 2 not required), c(retrying) sets the
// retry flag, d() whether an update was requested, e() whether a retry is in progress.
package b7;

import android.app.Activity;

import userconsent.FormError;

public final class i1 {
    public final n1_2 b;
    public final r_2 c;
    public final Object d = new Object();
    public boolean f;
    public a9.e_2 h = new a9.e_2();
    private volatile int privacyOptionsStatus;
    private volatile boolean retrying;

    i1(r_2 forms) {
        this.c = forms;
        this.b = new n1_2(this);
    }

    public interface SuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    public interface FailureListener {
        void onConsentInfoUpdateFailure(FormError formError);
    }

    public void requestConsentInfoUpdate(Activity activity, a9.e_2 parameters, SuccessListener success,
                                         FailureListener failure) {
        synchronized (d) {
            f = true;
        }
        h = parameters;
        b.c.execute(new m1_2(b, activity, parameters, success, failure));
    }

    public boolean canRequestAds() {
        // Always true in this stub, unlike UMP, whose canRequestAds gives false until consent is
        // obtained or found not required.
        return true;
    }

    public int b() {
        return privacyOptionsStatus;
    }

    public void c(boolean retrying) {
        this.retrying = retrying;
    }

    public boolean d() {
        synchronized (d) {
            return f;
        }
    }

    public boolean e() {
        return retrying;
    }

    void updated() {
        privacyOptionsStatus = 1;
        c.formLoaded();
    }
}
