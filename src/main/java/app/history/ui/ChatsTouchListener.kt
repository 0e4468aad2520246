/*
 * Listens on the input but acts on the fragment's chat list. It reads the list through the binding
 * on each touch, so a destroyed view is skipped.
 */
package app.history.ui

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import com.veldavia.chatassistantapp.fragments.ChatsFragment

/**
 * Touch listener of the message input: when the input is tapped (the keyboard opens) the chat list
 * jumps to the newest message so it stays in view. The touch is not consumed, so the input still
 * takes focus as usual.
 */
class ChatsTouchListener(private val fragment: ChatsFragment) : View.OnTouchListener {
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        // Only ACTION_UP counts, so a press followed by a drag gives one jump at release, not one
        // for every move.
        if (event.action == MotionEvent.ACTION_UP) {
            val list = fragment.binding?.recyclerView ?: return false
            val count = list.adapter?.itemCount ?: 0
            if (count > 0) {
                list.scrollToPosition(count - 1)
            }
        }
        return false
    }
}
