/*
 * Applies thread-context elements found in a coroutine context and later restores them.
 * updateThreadContext first folds the context to count the elements. It then returns either the
 * NO_THREAD_ELEMENTS marker, the single element's old value, or a ThreadState filled by another
 * fold. That result must be handed unchanged to restoreThreadContext.
 */
package dc

import d2.Symbol
import kotlin.coroutines.CoroutineContext
import app.coroutines.job.ThreadContextElement

/**
 * 上下文中没有任何[ThreadContextElement]时返回的标记。
 */
private val NO_THREAD_ELEMENTS = Symbol(16, "NO_THREAD_ELEMENTS")

/**
 * 统计[ThreadContextElement]的数量；恰好只有一个时结果就是该元素本身。
 */
private val countAll: (Any?, CoroutineContext.Element) -> Any? =
    { count, element ->
        if (element is ThreadContextElement<*>) {
            // A non-Int count is the single element found so far, so it counts as 1. For example:
            // 0 becomes the first element itself, then 2 at the second element, then 3 at the
            // third.
            val intValue = count as? Int ?: 1
            if (intValue == 0) element else intValue + 1
        } else count
    }

private val findOne: (ThreadContextElement<*>?, CoroutineContext.Element) -> ThreadContextElement<*>? =
    { found, element -> found ?: (element as? ThreadContextElement<*>) }

@Suppress("UNCHECKED_CAST")
private val updateState: (ThreadState, CoroutineContext.Element) -> ThreadState =
    { state, element ->
        if (element is ThreadContextElement<*>) {
            // Each element's old value and the element itself go into the same slot, in fold
            // order.
            val index = state.index
            state.values[index] = element.updateThreadContext(state.context)
            state.index = index + 1
            state.elements[index] = element as ThreadContextElement<Any?>
        }
        state
    }

@Suppress("UNCHECKED_CAST")
internal fun restoreThreadContext(context: CoroutineContext, oldState: Any?) {
    // The marker means nothing was changed, so there is nothing to undo.
    if (oldState === NO_THREAD_ELEMENTS) return

    // 多个元素：按相反顺序逐个恢复
    if (oldState is ThreadState) {
        // Restoring from last to first undoes updates that may have been layered on one another.
        for (i in oldState.elements.indices.reversed()) {
            oldState.elements[i]!!.restoreThreadContext(oldState.values[i])
        }
        return
    }

    // 只有一个元素：从上下文中找到它再恢复
    val element = context.fold(null, findOne) as ThreadContextElement<Any?>
    element.restoreThreadContext(oldState)
}

@Suppress("UNCHECKED_CAST")
internal fun updateThreadContext(context: CoroutineContext, oldState: Any?): Any? {
    var state = oldState
    // A caller may pass a precomputed count or element to skip this counting fold.
    if (state == null) state = context.fold(0, countAll)!!
    if (state === 0) return NO_THREAD_ELEMENTS
    
    if (state is Int) {
        state = context.fold(ThreadState(context, state), updateState)
        return state
    } else {
        return (state as ThreadContextElement<Any?>).updateThreadContext(context)
    }
}
