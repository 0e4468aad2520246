package app.history.ui;

import android.view.View;

import com.veldavia.chatassistantapp.fragments.ChatsFragment;

import databinding.ChatsBinding;

/**
 * Handles the scroll-to-top button. The state holders are passed in rather than created here, so
 * the resets in onClick reach every other holder of the same objects.
 */
public final class ChatsScrollTopClickListener
        implements View.OnClickListener {
    public final ChatsFragment fragment;

    public final kotlin.jvm.internal.Ref.ObjectRef<java.util.List<Object>> size;

    public final qb.o_2 isButtonVisible;

    public final qb.p lastVisibleItemPosition;

    public final qb.o_2 isScrollingUp;

    public final qb.p scrolledItemsCount;

    public ChatsScrollTopClickListener(final ChatsFragment fragment, final kotlin.jvm.internal.Ref.ObjectRef<java.util.List<Object>> size, final qb.o_2 isButtonVisible, final qb.p lastVisibleItemPosition, final qb.o_2 isScrollingUp, final qb.p scrolledItemsCount) {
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
        qb.Intrinsics.f("this$0", chatsFragment);
        final kotlin.jvm.internal.Ref.ObjectRef<java.util.List<Object>> size = this.size;
        qb.Intrinsics.f("$size", size);
        final qb.o_2 isButtonVisible = this.isButtonVisible;
        qb.Intrinsics.f("$isButtonVisible", isButtonVisible);
        final qb.p lastVisibleItemPosition = this.lastVisibleItemPosition;
        qb.Intrinsics.f("$lastVisibleItemPosition", lastVisibleItemPosition);
        final qb.o_2 isScrollingUp = this.isScrollingUp;
        qb.Intrinsics.f("$isScrollingUp", isScrollingUp);
        final qb.p scrolledItemsCount = this.scrolledItemsCount;
        qb.Intrinsics.f("$scrolledItemsCount", scrolledItemsCount);
        final ChatsBinding binding = chatsFragment.binding;
        qb.Intrinsics.c(binding);
        // The jump target is the last item of the list in size as it is at click time, not at construction time.
        binding.recyclerView.scrollToPosition(size.element == null ? 0 : Math.max(size.element.size() - 1, 0));
        qb.Intrinsics.e("it", view);
        // 8 is View.GONE, so the button hides itself after being tapped.
        view.setVisibility(8);
        // These resets return the shared scroll state to its starting values: button hidden, not
        // scrolling up, and both counters at 0. The next scroll then starts from a clean state.
        isButtonVisible.q = false;
        lastVisibleItemPosition.q = 0;
        isScrollingUp.q = false;
        scrolledItemsCount.q = 0;
    }
}
