package app.history.ui;

import com.veldavia.chatassistantapp.fragments.ChatsFragment;

/**
 * Second failure listener for the chat camera animation. The error is logged and nothing else
 * happens.
 */
public final class ChatsCameraErrorLoggerAlt implements g4.LottieListener {
    @Override
    public final void onResult(Object obj) {
        final Throwable th = (Throwable) obj;
        int unsetValue = ChatsFragment.unsetValue;
        final hd.a_2.a_3 logger = hd.a_2.a;
        logger.c("Main");
        logger.a("Error loading camera animation: " + th);
    }
}
