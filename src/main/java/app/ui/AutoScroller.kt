package app.ui

import androidx.recyclerview.widget.LinearLayoutManager

import com.veldavia.chatassistantapp.utils.AutoScrollRecyclerView

/**
 * Each run posts itself back on scrollHandler after 1500 ms. The cycle stops only when this
 * callback is removed from that handler.
 */
class AutoScroller(private val recyclerView: AutoScrollRecyclerView) : Runnable {
    override fun run() {
        val layoutManager = recyclerView.layoutManager as LinearLayoutManager
        val firstVisiblePosition = layoutManager.findFirstVisibleItemPosition()

        // If the current position is the last item, scroll to the start
        if (firstVisiblePosition == layoutManager.itemCount - 1) {
            recyclerView.smoothScrollToPosition(0) // Scroll to the first item
        } else {
            // Scroll to the next item
            recyclerView.smoothScrollToPosition(firstVisiblePosition + 1)
        }

        // Run scrolling again after a delay
        recyclerView.scrollHandler.postDelayed(this, 1500)
    }
}
