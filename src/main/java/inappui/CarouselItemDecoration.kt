/*
 * Gives every carousel item the same left and right spacing, scaled to the screen density.
 */
package inappui

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Spacing of the premium dialog's carousel: a small gap on both sides of every page.
 */
class CarouselItemDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // The gap is 4 dp times the density, truncated to whole pixels. At density 2.75 that is 11
        // px per side, so neighbouring items sit 22 px apart; top and bottom stay 0.
        val gap = (GAP_DP * view.resources.displayMetrics.density).toInt()
        outRect.left = gap
        outRect.right = gap
    }

    companion object {
        private const val GAP_DP = 4
    }
}
