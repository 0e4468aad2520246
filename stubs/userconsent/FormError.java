// Stand-in for the User Messaging Platform's FormError (code, message) under the renamed name userconsent.FormError.
package userconsent;

public class FormError {
    public final int code;
    public final String message;

    public FormError(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
