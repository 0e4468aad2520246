// Part of the stand-ins for kotlin.coroutines.Continuation (ib.d_2, ib.Continuation,
// continuations.SuspendContinuation): the renamed view of a real continuation, handing every call on to it.
package ib;

import kotlin.coroutines.CoroutineContext;

final class ContinuationAdapter<T> implements continuations.SuspendContinuation<T>,
        kotlin.coroutines.jvm.internal.CoroutineStackFrame {
    final kotlin.coroutines.Continuation<T> delegate;

    ContinuationAdapter(kotlin.coroutines.Continuation<T> delegate) {
        this.delegate = delegate;
    }

    @Override
    public CoroutineContext getContext() {
        return delegate.getContext();
    }

    @Override
    public void resumeWith(Object result) {
        delegate.resumeWith(result);
    }

    @Override
    public kotlin.coroutines.jvm.internal.CoroutineStackFrame getCallerFrame() {
        return delegate instanceof kotlin.coroutines.jvm.internal.CoroutineStackFrame
                ? (kotlin.coroutines.jvm.internal.CoroutineStackFrame) delegate : null;
    }

    /**
     * Always null, even when the wrapped continuation is a frame that gives its own element.
     */
    @Override
    public StackTraceElement getStackTraceElement() {
        return null;
    }

    @Override
    public String toString() {
        return delegate.toString();
    }
}
