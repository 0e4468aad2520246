/*
 * Logs a camera animation load failure at debug level with the tag "Main" for that call; the
 * result must be a Throwable.
 */
package app.history.ui;

import com.airbnb.lottie.LottieListener;
import timber.log.Timber;

public final class HomeCameraErrorLogger implements LottieListener<Object> {
    @Override
    public final void onResult(Object obj) {
        Throwable error = (Throwable) obj;
        Timber.tag("Main");
        Timber.d("Error loading camera animation: " + error);
    }
}
