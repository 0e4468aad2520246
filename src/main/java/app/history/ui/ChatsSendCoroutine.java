/*
 * Coroutine body that submits a chat message for content checking. create copies the captured
 * fragment, request body and message into a new instance bound to the given continuation, and
 * invoke does that and then runs invokeSuspend at once with Unit. The body makes no suspending
 * call, so it finishes in a single step and returns Unit.
 */
package app.history.ui;

import com.veldavia.chatassistantapp.data.db.entities.Expert;
import com.veldavia.chatassistantapp.fragments.ChatsFragment;

import app.chat.coroutines.ChatViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import okhttp3.RequestBody;

@kb.DebugMetadata(c = "com.veldavia.chatassistantapp.fragments.ChatsFragment$onViewCreated$2$1", f = "ChatsFragment.kt", l = {}, m = "invokeSuspend")
public final class ChatsSendCoroutine
        extends kb.SuspendLambda
        implements Function2 {
    public final ChatsFragment chatsFragment;

    public final RequestBody body;

    public final String message;

    public ChatsSendCoroutine(final ChatsFragment fragment, final RequestBody body, final String message, final ib.Continuation<? super ChatsSendCoroutine> continuation) {
        super(2, (ib.Continuation) continuation);
        this.chatsFragment = fragment;
        this.body = body;
        this.message = message;
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        bc.d_2.u(o);
        final ChatsFragment fragment = this.chatsFragment;
        final ChatViewModel expertViewModel = fragment.getExpertViewModel();
        final Expert expert = fragment.getArgs().expert;
        final String message = this.message;
        // Two request bodies reach checkValidContent: the one captured at construction and a
        // second one built now from the same message by createRequestBody; the expert is read from
        // getArgs().
        final RequestBody requestBody = ChatsFragment.createRequestBody(fragment, message);
        expertViewModel.checkValidContent(this.body, message, expert, requestBody);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(final Object o, final Object o1) {
        return ((ChatsSendCoroutine) (Object) this.create((yb.y_2) o, (ib.Continuation) o1)).invokeSuspend(Unit.INSTANCE);
    }

    // The first argument is not used; only the continuation is carried into the copy.
    @Override
    public final ib.Continuation<Unit> create(final Object o, final ib.Continuation<?> continuation) {
        final RequestBody body = this.body;
        final String message = this.message;
        return (ib.Continuation<Unit>) (ib.Continuation) new ChatsSendCoroutine(this.chatsFragment, body, message, (ib.Continuation) continuation);
    }
}
