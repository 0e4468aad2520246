package app.history.ui;

import com.veldavia.chatassistantapp.fragments.HomeFragment;

/**
 * Second failure listener for the home camera animation. It behaves the same as
 * HomeCameraErrorLogger.
 */
public final class HomeCameraErrorLoggerAlt implements g4.LottieListener {
    @Override
    public final void onResult(Object obj) {
        Throwable error = (Throwable) obj;
        int defaultIndex = HomeFragment.DEFAULT_INDEX;
        hd.a_2.a_3 logger = hd.a_2.a;
        // Uses the same "Main" tag and message as the other camera loggers.
        logger.c("Main");
        logger.a("Error loading camera animation: " + error);
    }
}
