// Stand-in for Kotlin's suspend-lambda base (kotlin.coroutines.jvm.internal.SuspendLambda) under the renamed name
// kb.h_2, whose members are renamed: b = create, e = invokeSuspend. Built like the real
// class (a ContinuationImpl that is a SuspendFunction; the Function marker of SuspendLambda is left out because
// subclasses implement raw function types), so an instance launched in a real CoroutineScope runs e.
package kb;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public abstract class h_2 extends kotlin.coroutines.jvm.internal.ContinuationImpl
        implements kotlin.coroutines.jvm.internal.SuspendFunction, ib.d_2<Object> {
    /**
     * The arity is dropped here, whereas Kotlin's SuspendLambda keeps it for getArity.
     */
    protected h_2(int arity, ib.d_2<Object> completion) {
        super(completion);
    }

    /** create */
    public abstract ib.d_2<?> b(Object value, ib.d_2<?> completion);

    /** invokeSuspend */
    public abstract Object e(Object result);

    @Override
    protected final Object invokeSuspend(Object result) {
        return e(result);
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        ib.d_2<?> renamed = ib.d_2.of(completion);
        return (Continuation<Unit>) b(value, renamed);
    }

}
