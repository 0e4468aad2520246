/*
 * Keeps the chat list scrolled to rows as they change: registered on the RecyclerView adapter,
 * each change or insertion notice scrolls the fragment's recycler view to the first affected
 * position. The fragment's binding must be non-null whenever the adapter notifies, because
 * checkNotNull throws otherwise.
 */
package app.history.ui;

import androidx.recyclerview.widget.RecyclerView;

import com.veldavia.chatassistantapp.fragments.ChatsFragment;

import databinding.ChatsBinding;
import kotlin.jvm.internal.Intrinsics;

public final class ChatsAdapterObserver
        extends RecyclerView.AdapterDataObserver {
    public final ChatsFragment chatsFragment;

    public ChatsAdapterObserver(final ChatsFragment fragment) {
        super();
        this.chatsFragment = fragment;
    }

    @Override
    public final void onItemRangeChanged(final int position, final int itemCount) {
        final ChatsBinding binding = this.chatsFragment.binding;

        Intrinsics.checkNotNull(binding);
        binding.recyclerView.scrollToPosition(position);
    }

    @Override
    public final void onItemRangeInserted(final int positionStart, final int itemCount) {
        final ChatsBinding binding = this.chatsFragment.binding;

        Intrinsics.checkNotNull(binding);
        // Inserting rows 7 to 9 (positionStart 7, itemCount 3) scrolls to row 7, the first new
        // one; itemCount is not used.
        binding.recyclerView.scrollToPosition(positionStart);
    }
}
