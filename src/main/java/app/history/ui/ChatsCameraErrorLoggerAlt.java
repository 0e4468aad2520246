package app.history.ui;

import com.veldavia.chatassistantapp.fragments.ChatsFragment;
import timber.log.Timber;

/**
 * Second failure listener for the chat camera animation. The error is logged and nothing else
 * happens.
 */
public final class ChatsCameraErrorLoggerAlt implements g4.LottieListener {
    @Override
    public final void onResult(Object obj) {
        final Throwable th = (Throwable) obj;
        int unsetValue = ChatsFragment.unsetValue;
        Timber.tag("Main");
        Timber.d("Error loading camera animation: " + th);
    }
}
