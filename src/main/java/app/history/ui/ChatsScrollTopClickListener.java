/*
 * Handles taps on the button that jumps the chat list to its last item. It shares five mutable Ref
 * holders with the code that built it, so the list it scrolls through and the tracking values it
 * resets are the same objects that code reads and writes. A tap scrolls to the last item, hides
 * the button and puts every tracking value back to false or 0.
 */
package app.history.ui;

import android.view.View;

import com.veldavia.chatassistantapp.fragments.ChatsFragment;

import databinding.ChatsBinding;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class ChatsScrollTopClickListener
        implements View.OnClickListener {
    public final ChatsFragment fragment;

    /**
     * Holds the list whose last index is the scroll target; its element may be null.
     */
    public final Ref.ObjectRef<java.util.List<Object>> size;

    public final Ref.BooleanRef isButtonVisible;

    public final Ref.IntRef lastVisibleItemPosition;

    public final Ref.BooleanRef isScrollingUp;

    public final Ref.IntRef scrolledItemsCount;

    public ChatsScrollTopClickListener(final ChatsFragment fragment, final Ref.ObjectRef<java.util.List<Object>> size, final Ref.BooleanRef isButtonVisible, final Ref.IntRef lastVisibleItemPosition, final Ref.BooleanRef isScrollingUp, final Ref.IntRef scrolledItemsCount) {
        super();
        this.fragment = fragment;
        this.size = size;
        this.isButtonVisible = isButtonVisible;
        this.lastVisibleItemPosition = lastVisibleItemPosition;
        this.isScrollingUp = isScrollingUp;
        this.scrolledItemsCount = scrolledItemsCount;
    }

    @Override
    public final void onClick(final View view) {
        final ChatsFragment chatsFragment = this.fragment;
        Intrinsics.checkNotNullParameter(chatsFragment, "this$0");
        final Ref.ObjectRef<java.util.List<Object>> size = this.size;
        Intrinsics.checkNotNullParameter(size, "$size");
        final Ref.BooleanRef isButtonVisible = this.isButtonVisible;
        Intrinsics.checkNotNullParameter(isButtonVisible, "$isButtonVisible");
        final Ref.IntRef lastVisibleItemPosition = this.lastVisibleItemPosition;
        Intrinsics.checkNotNullParameter(lastVisibleItemPosition, "$lastVisibleItemPosition");
        final Ref.BooleanRef isScrollingUp = this.isScrollingUp;
        Intrinsics.checkNotNullParameter(isScrollingUp, "$isScrollingUp");
        final Ref.IntRef scrolledItemsCount = this.scrolledItemsCount;
        Intrinsics.checkNotNullParameter(scrolledItemsCount, "$scrolledItemsCount");
        // A list of 5 items scrolls to position 4; an empty list gives max(-1, 0) = 0, and a null
        // list also gives 0, so the position is never negative.
        final ChatsBinding binding = chatsFragment.binding;
        Intrinsics.checkNotNull(binding);
        // The jump target is the last item of the list in size as it is at click time, not at construction time.
        binding.recyclerView.scrollToPosition(size.element == null ? 0 : Math.max(size.element.size() - 1, 0));
        Intrinsics.checkNotNullExpressionValue(view, "it");
        // The button hides itself after being tapped.
        view.setVisibility(View.GONE);
        // These writes land in the shared holders, so the code that tracks scrolling sees the
        // button as hidden and its counters at zero from here on.
        isButtonVisible.element = false;
        lastVisibleItemPosition.element = 0;
        isScrollingUp.element = false;
        scrolledItemsCount.element = 0;
    }
}
