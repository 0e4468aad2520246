/*
 * Writes a debug line tagged "Main" when a camera animation fails to load; a result that is not a
 * Throwable fails the cast.
 */
package app.history.ui;

import com.airbnb.lottie.LottieListener;
import timber.log.Timber;

public final class HomeCameraErrorLoggerAlt implements LottieListener<Object> {
    @Override
    public final void onResult(Object obj) {
        Throwable error = (Throwable) obj;
        Timber.tag("Main");
        Timber.d("Error loading camera animation: " + error);
    }
}
