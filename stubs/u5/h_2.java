// Stand-in for a User Messaging Platform task under the renamed name u5.h_2 (built with a merged-lambda kind):
// tells the form-dismissed listener that no privacy-options form is required.
package u5;

import userconsent.FormDismissedListener;
import userconsent.FormError;

public final class h_2 implements Runnable {
    private final FormDismissedListener listener;

    public h_2(int kind, FormDismissedListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.onDismissed(new FormError(3, "The privacy options form is not required."));
    }
}
