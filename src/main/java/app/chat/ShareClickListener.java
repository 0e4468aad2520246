/*
 * Shares a chat row's answer text with other apps: a click builds an ACTION_SEND intent of type
 * text/plain carrying the text as EXTRA_TEXT and starts it inside a chooser titled "share with".
 */
package app.chat;

import android.content.Context;
import android.content.Intent;
import android.view.View;

/**
 * Shares text using an intent
 */
public final class ShareClickListener implements View.OnClickListener {
    public final ChatAdapter host;
    public final ChatAdapter.ChatItemViewHolder holder;

    public ShareClickListener(ChatAdapter host, ChatAdapter.ChatItemViewHolder holder) {
        this.host = host;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        ChatAdapter host = this.host;
        ChatAdapter.ChatItemViewHolder holder = this.holder;
        qb.j_2.f("this$0", host);
        qb.j_2.f("this$1", holder);
        String obj = holder.binding.answer.getText().toString();
        Context context = view.getContext();
        qb.j_2.e("it.context", context);
        qb.j_2.f("text", obj);
        Intent putExtra = new Intent("android.intent.action.SEND").setType("text/plain").putExtra("android.intent.extra.TEXT", obj);
        // createChooser makes the system show the app picker each time instead of a remembered
        // default app.
        context.startActivity(Intent.createChooser(putExtra, "share with"));
    }
}
