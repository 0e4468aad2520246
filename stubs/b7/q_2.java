// Stand-in for a User Messaging Platform task under the renamed name b7.q_2 (built with a merged-lambda kind):
// tells the form-dismissed listener that no consent information has arrived yet.
package b7;

import userconsent.FormDismissedListener;
import userconsent.FormError;

public final class q_2 implements Runnable {
    private final FormDismissedListener listener;

    public q_2(int kind, FormDismissedListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.onDismissed(new FormError(3, "No valid consent response received yet."));
    }
}
