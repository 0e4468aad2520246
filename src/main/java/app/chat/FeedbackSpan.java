package app.chat;

import android.text.style.ClickableSpan;
import android.view.View;

import com.veldavia.chatassistantapp.models.Chat;
import timber.log.Timber;

public final class FeedbackSpan extends ClickableSpan {
    public final ChatAdapter host;
    public final ChatAdapter.ChatItemViewHolder holder;

    public FeedbackSpan(ChatAdapter host, ChatAdapter.ChatItemViewHolder holder) {
        this.host = host;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        qb.j_2.f("widget", view);
        ChatAdapter host = this.host;
        // The list index is one less than the holder's position: the question before the answer.
        // Entries that are not Chat are skipped, but the click is still logged below.
        Object obj = host.getCurrentList().get(this.holder.getBindingAdapterPosition() - 1);
        if (obj instanceof Chat) {
            Chat chat = (Chat) obj;
            chat.getMessage();
            host.cache.invoke(chat.getMessage());
        }
        Timber.tag("Adapter");
        Timber.d("Feedback click");
    }
}
