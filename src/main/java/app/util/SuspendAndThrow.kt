/*
 * Makes throwing an exception a real suspension point: the caller is suspended, then resumed with
 * the exception from a task on the default dispatcher.
 */
package app.util

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.Dispatchers

// Suspends first and rethrows the exception from a dispatched task.
suspend fun suspendAndThrow(e: Exception): Nothing {
    // intercepted() routes the resumption through the caller's own dispatcher, so the exception
    // surfaces on the caller's context.
    suspendCoroutineUninterceptedOrReturn<Nothing> { cont ->
        Dispatchers.Default.dispatch(cont.context) {
            cont.intercepted().resumeWithException(e)
        }
        COROUTINE_SUSPENDED
    }
}
