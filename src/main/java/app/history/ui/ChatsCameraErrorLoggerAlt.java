/*
 * Writes one debug line, tagged "Main" for that call only, when a camera animation fails to load;
 * a non-Throwable result fails the cast.
 */
package app.history.ui;

import com.airbnb.lottie.LottieListener;
import timber.log.Timber;

public final class ChatsCameraErrorLoggerAlt implements LottieListener<Object> {
    @Override
    public final void onResult(Object obj) {
        final Throwable th = (Throwable) obj;
        Timber.tag("Main");
        Timber.d("Error loading camera animation: " + th);
    }
}
