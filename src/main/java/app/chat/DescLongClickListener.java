/*
 * On a long press, copies the answer text of the chat row in holder to the clipboard through
 * ChatAdapter.copyToClipboard, using the pressed view's context.
 */
package app.chat;

import android.content.Context;
import android.view.View;

/**
 * Long-click listener on description for copy to clipboard
 */
public final class DescLongClickListener implements View.OnLongClickListener {
    public final ChatAdapter host;
    public final ChatAdapter.ChatItemViewHolder holder;

    public DescLongClickListener(ChatAdapter host, ChatAdapter.ChatItemViewHolder holder) {
        this.host = host;
        this.holder = holder;
    }

    @Override
    public final boolean onLongClick(View view) {
        ChatAdapter host = this.host;
        ChatAdapter.ChatItemViewHolder holder = this.holder;
        qb.j_2.f("this$0", host);
        qb.j_2.f("this$1", holder);
        String obj = holder.binding.answer.getText().toString();
        Context context = view.getContext();
        qb.j_2.e("it.context", context);
        ChatAdapter.copyToClipboard(context, obj);
        // Returning true tells the view the long press was handled, so no ordinary click follows
        // when the finger lifts.
        return true;
    }
}
