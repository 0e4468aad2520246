// Stand-in for kotlinx.coroutines.CoroutineExceptionHandler under the renamed name app.coroutines.job.w_2: it IS a
// CoroutineExceptionHandler whose handleException hands on to the renamed m0(context, exception); a_2.q is its Key.
package app.coroutines.job;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;

public interface w_2 extends CoroutineExceptionHandler {
    /** handleException */
    void m0(ib.f context, Throwable exception);

    @Override
    default void handleException(CoroutineContext context, Throwable exception) {
        m0(ib.f.of(context), exception);
    }

    final class a_2 {
        public static final CoroutineContext.Key<CoroutineExceptionHandler> q = CoroutineExceptionHandler.Key;

        private a_2() {
        }
    }
}
