/*
 * A RecyclerView that keeps one scrolling task posted on a main-looper handler while it is
 * started. startAutoScroll and stopAutoScroll only add and remove that single task.
 */
package com.veldavia.chatassistantapp.utils

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView
import app.ui.AutoScroller

/**
 * The premium dialog's carousel: a RecyclerView that moves on to the next item by itself every
 * 1.5 s (see [AutoScroller]) between [startAutoScroll] and [stopAutoScroll]. Its layout manager is a
 * LinearLayoutManager set in the layout.
 */
class AutoScrollRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : RecyclerView(context, attrs, defStyleAttr) {

    /** The handler the scroller posts itself on. */
    val scrollHandler = Handler(Looper.getMainLooper())

    /**
     * AutoScroller gets this view and posts itself on scrollHandler, which is why that handler is
     * public.
     */
    private val autoScroller = AutoScroller(this)

    fun startAutoScroll() {
        // Removing the task first keeps repeated start calls from queuing a second copy, so the
        // carousel still advances only once per interval.
        scrollHandler.removeCallbacks(autoScroller)
        scrollHandler.postDelayed(autoScroller, SCROLL_DELAY_MS)
    }

    fun stopAutoScroll() {
        // Nothing else cancels the posted task, so the carousel keeps moving until this is called.
        scrollHandler.removeCallbacks(autoScroller)
    }

    companion object {
        private const val SCROLL_DELAY_MS = 1500L
    }
}
