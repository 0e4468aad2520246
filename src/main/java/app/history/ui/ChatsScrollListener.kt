package app.history.ui

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.veldavia.chatassistantapp.fragments.ChatsFragment

/**
 * Shows the scroll-to-bottom button while the user scrolls up through the chat and hides it once
 * the newest message is in view. The holders are shared with ChatsScrollTopClickListener, which
 * resets them when the button is tapped.
 */
class ChatsScrollListener(
    private val lastVisibleItemPosition: qb.p,
    private val isScrollingUp: qb.o_2,
    private val scrolledItemsCount: qb.p,
    private val isButtonVisible: qb.o_2,
    private val fragment: ChatsFragment
) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return
        val lastIndex = (recyclerView.adapter?.itemCount ?: 0) - 1
        val lastVisible = layoutManager.findLastVisibleItemPosition()
        lastVisibleItemPosition.q = lastVisible
        // Items below the screen; 0 when the newest message is in view.
        scrolledItemsCount.q = if (lastVisible < 0 || lastVisible >= lastIndex) 0 else lastIndex - lastVisible
        if (dy != 0) {
            isScrollingUp.q = dy < 0
        }
        // A layout pass (dy == 0) can only hide the button; it shows when the user scrolls up.
        val show = when {
            scrolledItemsCount.q == 0 -> false
            dy < 0 -> true
            else -> isButtonVisible.q
        }
        if (show != isButtonVisible.q) {
            isButtonVisible.q = show
            fragment.binding?.moveBottom?.visibility = if (show) View.VISIBLE else View.GONE
        }
    }
}
