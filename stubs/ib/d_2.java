// Stand-in for kotlin.coroutines.Continuation under the renamed name ib.d_2: it IS a Continuation. of(c) gives
// the renamed view of any real continuation (c itself when it already is one).
package ib;

public interface d_2<T> extends kotlin.coroutines.Continuation<T> {
    @SuppressWarnings("unchecked")
    static <T> continuations.SuspendContinuation<T> of(kotlin.coroutines.Continuation<T> continuation) {
        if (continuation == null || continuation instanceof continuations.SuspendContinuation) {
            return (continuations.SuspendContinuation<T>) continuation;
        }
        return new ContinuationAdapter<>(continuation);
    }
}
