package app

/**
 * List helpers of the chat screen.
 */
object MainActivityHelper {
    /**
     * A copy of [list] that later changes to [list] do not reach.
     */
    @JvmStatic
    fun <T> copyList(list: List<T>): List<T> = ArrayList(list)
}
