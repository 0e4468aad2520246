/*
 * Logs a failed camera animation load at debug level under the one-time tag "Main"; the result
 * must be a Throwable.
 */
package app.history.ui;

import com.airbnb.lottie.LottieListener;
import timber.log.Timber;

public final class ChatsCameraErrorLogger
        implements LottieListener<Object> {
    @Override
    public final void onResult(final Object o) {
        final Throwable t = (Throwable) o;
        Timber.tag("Main");
        Timber.d("Error loading camera animation: " + t);
    }
}
