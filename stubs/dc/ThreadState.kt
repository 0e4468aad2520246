// Stand-in for kotlinx.coroutines' ThreadState (kotlinx.coroutines.internal, private to ThreadContext.kt), which the
// copied dc/ThreadContext.kt uses: the old values of several ThreadContextElements, stored at the element's index.
package dc

import app.coroutines.job.ThreadContextElement
import kotlin.coroutines.CoroutineContext

/**
 * Has no append or restore, unlike kotlinx.coroutines' ThreadState.
 */
internal class ThreadState(@JvmField val context: CoroutineContext, n: Int) {
    @JvmField
    val values = arrayOfNulls<Any>(n)

    @JvmField
    val elements = arrayOfNulls<ThreadContextElement<Any?>>(n)

    @JvmField
    var index = 0
}
