/*
 * Reads the list view through the fragment's binding when it runs, not when it is posted, and aims
 * at the last index of the items it was given.
 */
package app.chat

import com.veldavia.chatassistantapp.fragments.ChatsFragment

/**
 * Posted on the chat list after new items were set: it brings the newest message into view.
 * Kind 1 jumps to it; any other kind scrolls there smoothly. Nothing happens once the view is gone.
 */
class ChatsUpdateRunnable(
    private val fragment: ChatsFragment,
    private val kind: Int,
    private val items: List<Any>
) : Runnable {
    override fun run() {
        val list = fragment.binding?.recyclerView ?: return
        // Empty items give lastIndex -1, so no scroll happens.
        if (items.isEmpty()) return
        if (kind == 1) {
            list.scrollToPosition(items.lastIndex)
        } else {
            list.smoothScrollToPosition(items.lastIndex)
        }
    }
}
