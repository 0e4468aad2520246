package app.history.ui;

import timber.log.Timber;

/**
 * Failure listener for the chat screen's camera animation. It only logs, and leaves no drawable
 * set.
 */
public final class ChatsCameraErrorLogger
        implements g4.LottieListener {
    @Override
    public final void onResult(final Object o) {
        final Throwable t = (Throwable) o;
        Timber.tag("Main");
        // The Throwable is turned into a string by concatenation, so a null error shows up as
        // "null".
        Timber.d("Error loading camera animation: " + t);
    }
}
