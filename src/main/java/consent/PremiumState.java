/*
 * Wraps the consent information in a process-wide singleton and runs the consent sequence. The
 * order is an info update request, then the form if one is required, then the listener.
 */
package consent;

import android.app.Activity;
import android.content.Context;

import app.listeners.MultiCallback;

import b7.i1;
import b7.x_2;

import userconsent.FormError;

/**
 * The app's consent manager: one per process. checkPurchase asks the user-messaging service for the consent
 * status, shows the consent form if one is required, then tells the listener; consentInformation.canRequestAds()
 * says whether ads may be requested. The user-messaging service is a stand-in (b7, a9) that requires no form and
 * allows ads.
 */
public final class PremiumState {
    /**
     * volatile makes the double-checked lock in getInstance hand other threads a fully built
     * instance.
     */
    private static volatile PremiumState instance;

    public final i1 consentInformation;

    private PremiumState(Context context) {
        // Obtained once; checkPurchase and the ad callers query this same object.
        this.consentInformation = x_2.a(context).b();
    }

    public static PremiumState getInstance(Context context) {
        if (instance == null) {
            synchronized (PremiumState.class) {
                if (instance == null) {
                    // The singleton is built from the application context, not from whatever
                    // activity the first caller passed in.
                    instance = new PremiumState(context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    /** Told once consent gathering ends; formError is null unless it failed. */
    public interface OnConsentGatheringCompleteListener {
        void onConsentGatheringComplete(FormError formError);
    }

    public final void checkPurchase(Activity activity, OnConsentGatheringCompleteListener listener) {
        // On success of the info update, the form is loaded and shown only if required, and
        // MultiCallback(0, listener) relays its outcome. On failure, the update's error goes
        // straight to the listener and no form is shown.
        consentInformation.requestConsentInfoUpdate(activity, new a9.e_2(),
                () -> x_2.a(activity).c().loadAndShowConsentFormIfRequired(activity,
                        new MultiCallback(0, listener)),
                listener::onConsentGatheringComplete);
    }
}
