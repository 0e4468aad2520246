// Stand-in for Kotlin's suspend-lambda base (kotlin.coroutines.jvm.internal.SuspendLambda) under the half-renamed
// name kb.SuspendLambda: built like the real class (a ContinuationImpl that is a SuspendFunction; SuspendLambda's
// Function marker is left out, as subclasses implement raw function types), so an instance launched in a real
// CoroutineScope runs its invokeSuspend. The coroutine machinery calls create(value, Continuation); it hands on to
// the app's create(value, ib.Continuation) with the renamed view of the completion.
package kb;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public abstract class SuspendLambda extends kotlin.coroutines.jvm.internal.ContinuationImpl
        implements kotlin.coroutines.jvm.internal.SuspendFunction, ib.Continuation<Object> {
    /**
     * The arity is dropped here, whereas Kotlin's SuspendLambda keeps it for getArity.
     */
    protected SuspendLambda(int arity, ib.Continuation<Object> completion) {
        super(completion);
    }

    /** The app's create, in terms of the renamed continuation. */
    public abstract ib.Continuation<?> create(Object value, ib.Continuation<?> completion);

    @Override
    @SuppressWarnings("unchecked")
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        ib.Continuation<?> renamed = ib.d_2.of(completion);
        return (Continuation<Unit>) create(value, renamed);
    }

}
