// Stand-in for Kotlin's continuation frame of a suspend function (kotlin.coroutines.jvm.internal.ContinuationImpl)
// under the name coroutines.ContinuationFrame: a subclass of the real class.
package coroutines;

import continuations.SuspendContinuation;

public abstract class ContinuationFrame extends kotlin.coroutines.jvm.internal.ContinuationImpl
        implements SuspendContinuation<Object> {

    protected ContinuationFrame(SuspendContinuation<Object> completion) {
        super(completion);
    }
}
