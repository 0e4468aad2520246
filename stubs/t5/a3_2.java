// Stand-in for a User Messaging Platform task under the renamed name t5.a3_2 (built with a merged-lambda kind):
// tells the form-dismissed listener that no privacy-options form is ready yet.
package t5;

import userconsent.FormDismissedListener;
import userconsent.FormError;

public final class a3_2 implements Runnable {
    private final FormDismissedListener listener;

    public a3_2(int kind, FormDismissedListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.onDismissed(new FormError(3, "The privacy options form is still loading. Please try again later."));
    }
}
