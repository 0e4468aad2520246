package app.history.ui;

import androidx.recyclerview.widget.RecyclerView;

import com.veldavia.chatassistantapp.fragments.ChatsFragment;

import databinding.ChatsBinding;

/**
 * Adapter observer that passes the reported position straight to the messages list.
 */
public final class ChatsAdapterObserver
        extends RecyclerView.g_2 {
    public final ChatsFragment chatsFragment;

    public ChatsAdapterObserver(final ChatsFragment fragment) {
        super();
        this.chatsFragment = fragment;
    }

    @Override
    public final void b(final int position) {
        final ChatsBinding binding = this.chatsFragment.binding;

        qb.Intrinsics.c(binding);
        binding.messagesList.a0(position);
    }

    @Override
    public final void d(final int positionStart, final int itemCount) {
        final ChatsBinding binding = this.chatsFragment.binding;

        qb.Intrinsics.c(binding);
        // Only positionStart is passed on; itemCount does not change the target.
        binding.messagesList.a0(positionStart);
    }
}
