/*
 * On each scroll callback, counts how many rows lie past the last visible one and stores that
 * count and the scroll direction in the shared Ref holders. It changes the button's visibility
 * only when the wanted state differs from the stored one.
 */
package app.history.ui

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.veldavia.chatassistantapp.fragments.ChatsFragment
import kotlin.jvm.internal.Ref

/**
 * Shows the scroll-to-bottom button while the user scrolls up through the chat and hides it once
 * the newest message is in view. The holders are shared with ChatsScrollTopClickListener, which
 * resets them when the button is tapped.
 */
class ChatsScrollListener(
    private val lastVisibleItemPosition: Ref.IntRef,
    private val isScrollingUp: Ref.BooleanRef,
    private val scrolledItemsCount: Ref.IntRef,
    private val isButtonVisible: Ref.BooleanRef,
    private val fragment: ChatsFragment
) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        // Other layout managers are ignored, because only LinearLayoutManager gives the last
        // visible position here.
        val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return
        val lastIndex = (recyclerView.adapter?.itemCount ?: 0) - 1
        val lastVisible = layoutManager.findLastVisibleItemPosition()
        lastVisibleItemPosition.element = lastVisible
        // Items below the screen; 0 when the newest message is in view.
        scrolledItemsCount.element = if (lastVisible < 0 || lastVisible >= lastIndex) 0 else lastIndex - lastVisible
        if (dy != 0) {
            // A dy of 0 leaves the last direction as it was.
            isScrollingUp.element = dy < 0
        }
        // A layout pass (dy == 0) can only hide the button; it shows when the user scrolls up.
        val show = when {
            scrolledItemsCount.element == 0 -> false
            dy < 0 -> true
            else -> isButtonVisible.element
        }
        // Comparing with the stored state leaves the view untouched on most scroll frames.
        if (show != isButtonVisible.element) {
            isButtonVisible.element = show
            fragment.binding?.moveBottom?.visibility = if (show) View.VISIBLE else View.GONE
        }
    }
}
