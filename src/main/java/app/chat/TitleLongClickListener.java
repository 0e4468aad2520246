/*
 * On a long press, copies the question text of the chat row in holder to the clipboard through
 * ChatAdapter.copyToClipboard.
 */
package app.chat;

import android.content.Context;
import android.view.View;

/**
 * Long-click listener on title for copy to clipboard
 */
public final class TitleLongClickListener implements View.OnLongClickListener {
    public final ChatAdapter host;
    public final ChatAdapter.ChatItemViewHolder holder;

    public TitleLongClickListener(ChatAdapter host, ChatAdapter.ChatItemViewHolder holder) {
        this.host = host;
        this.holder = holder;
    }

    @Override
    public final boolean onLongClick(View view) {
        ChatAdapter host = this.host;
        ChatAdapter.ChatItemViewHolder holder = this.holder;
        qb.j_2.f("this$0", host);
        qb.j_2.f("this$1", holder);
        // Reads the question view, where the click and description long-press listeners read the
        // answer.
        String obj = holder.binding.question.getText().toString();
        Context context = view.getContext();
        qb.j_2.e("it.context", context);
        ChatAdapter.copyToClipboard(context, obj);
        // Returning true marks the long press as consumed, so no click follows.
        return true;
    }
}
