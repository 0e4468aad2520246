/*
 * Subclasses put the whole step in invoke, and callers await that one suspending call.
 */
package app.chat.coroutines

/**
 * Base of the view model's steps that run as one suspending call: `Step(...)()` runs it.
 */
internal abstract class Coroutine {
    abstract suspend operator fun invoke()
}
