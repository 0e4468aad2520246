/*
 * Coroutine body that hands a chat message to the view model's content check. create builds a
 * fresh instance with the same fragment, request body and message and the given continuation, and
 * invoke calls create and then invokeSuspend straight away with Unit. Nothing in the body
 * suspends, so a single call runs it to the end and returns Unit.
 */
package app.history.ui;

import com.veldavia.chatassistantapp.data.db.entities.Expert;
import com.veldavia.chatassistantapp.fragments.ChatsFragment;

import app.chat.coroutines.ChatViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import okhttp3.RequestBody;

@kb.DebugMetadata(c = "com.veldavia.chatassistantapp.fragments.ChatsFragment$onViewCreated$2$2", f = "ChatsFragment.kt", l = {}, m = "invokeSuspend")
public final class ChatsSendCoroutineAlt
        extends kb.SuspendLambda
        implements Function2 {
    public final ChatsFragment chatsFragment;

    public final RequestBody body;

    public final String message;

    public ChatsSendCoroutineAlt(final ChatsFragment fragment, final RequestBody body, final String message, final ib.Continuation<? super ChatsSendCoroutineAlt> continuation) {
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
        // checkValidContent receives both the body captured at construction and a second one
        // created here from the message, together with the message and the expert taken from
        // getArgs().
        final RequestBody requestBody = ChatsFragment.createRequestBody(fragment, message);
        expertViewModel.checkValidContent(this.body, message, expert, requestBody);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(final Object o, final Object o1) {
        return ((ChatsSendCoroutineAlt) (Object) this.create((yb.y_2) o, (ib.Continuation) o1)).invokeSuspend(Unit.INSTANCE);
    }

    // The object passed as o is dropped; the new instance keeps only the continuation.
    @Override
    public final ib.Continuation<Unit> create(final Object o, final ib.Continuation<?> continuation) {
        final RequestBody body = this.body;
        final String message = this.message;
        return (ib.Continuation<Unit>) (ib.Continuation) new ChatsSendCoroutineAlt(this.chatsFragment, body, message, (ib.Continuation) continuation);
    }
}
