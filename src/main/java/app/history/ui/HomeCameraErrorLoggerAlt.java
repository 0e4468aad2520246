package app.history.ui;

import com.veldavia.chatassistantapp.fragments.HomeFragment;
import timber.log.Timber;

/**
 * Second failure listener for the home camera animation. It behaves the same as
 * HomeCameraErrorLogger.
 */
public final class HomeCameraErrorLoggerAlt implements g4.LottieListener {
    @Override
    public final void onResult(Object obj) {
        Throwable error = (Throwable) obj;
        int defaultIndex = HomeFragment.DEFAULT_INDEX;
        // Uses the same "Main" tag and message as the other camera loggers.
        Timber.tag("Main");
        Timber.d("Error loading camera animation: " + error);
    }
}
