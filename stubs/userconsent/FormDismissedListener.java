// Stand-in for the User Messaging Platform's ConsentForm.OnConsentFormDismissedListener under the renamed name
// userconsent.FormDismissedListener (formError is null when the form closed without error).
package userconsent;

public interface FormDismissedListener {
    void onDismissed(FormError formError);
}
