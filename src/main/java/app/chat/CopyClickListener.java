/*
 * Copies a chat row's answer text to the clipboard through ChatAdapter.copyToClipboard when the
 * view is clicked, using the clicked view's context.
 */
package app.chat;

import android.content.Context;
import android.view.View;

/**
 * Click listener for copy to clipboard
 */
public final class CopyClickListener implements View.OnClickListener {
    public final ChatAdapter host;
    public final ChatAdapter.ChatItemViewHolder holder;

    public CopyClickListener(ChatAdapter host, ChatAdapter.ChatItemViewHolder holder) {
        this.host = host;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        ChatAdapter host = this.host;
        ChatAdapter.ChatItemViewHolder holder = this.holder;
        qb.j_2.f("this$0", host);
        qb.j_2.f("this$1", holder);
        // The text is read from the answer view at click time, so the copy matches what the row
        // shows when clicked, not when the listener was made.
        String obj = holder.binding.answer.getText().toString();
        Context context = view.getContext();
        qb.j_2.e("it.context", context);
        ChatAdapter.copyToClipboard(context, obj);
    }
}
