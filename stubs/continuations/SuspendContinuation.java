// Stand-in for kotlin.coroutines.Continuation under the name continuations.SuspendContinuation: it IS a
// Continuation (and an ib.Continuation / ib.d_2).
package continuations;

public interface SuspendContinuation<T> extends ib.Continuation<T> {
}
