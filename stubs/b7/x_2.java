// Stand-in for the User Messaging Platform's component root under the renamed name b7.x_2: a(context) is the one
// instance, b() its consent information, c() its consent-form holder.
package b7;

import android.content.Context;

public final class x_2 {
    private static x_2 instance;

    private final r_2 forms = new r_2();
    private final i1 consentInformation = new i1(forms);

    private x_2() {
    }

    public static synchronized x_2 a(Context context) {
        if (instance == null) {
            instance = new x_2();
        }
        return instance;
    }

    public i1 b() {
        return consentInformation;
    }

    public r_2 c() {
        return forms;
    }
}
