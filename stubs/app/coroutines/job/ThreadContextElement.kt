// Stand-in for kotlinx.coroutines.ThreadContextElement under the name app.coroutines.job.ThreadContextElement, in
// the call form of the copied dc/ThreadContext.kt (restoreThreadContext(oldState)). It IS a kotlinx
// ThreadContextElement: the library's restoreThreadContext(context, oldState) hands on to the one-argument form.
package app.coroutines.job

import kotlin.coroutines.CoroutineContext

interface ThreadContextElement<S> : kotlinx.coroutines.ThreadContextElement<S> {
    fun restoreThreadContext(oldState: S)

    override fun restoreThreadContext(context: CoroutineContext, oldState: S) = restoreThreadContext(oldState)
}
