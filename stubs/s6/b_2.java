// Stand-in for a User Messaging Platform task under the renamed name s6.b_2 (built with a merged-lambda kind):
// tells the form-dismissed listener that the consent information is missing.
package s6;

import userconsent.FormDismissedListener;
import userconsent.FormError;

public final class b_2 implements Runnable {
    private final FormDismissedListener listener;

    public b_2(int kind, FormDismissedListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.onDismissed(new FormError(1, "No consent information."));
    }
}
