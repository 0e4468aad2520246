/*
 * Handles back presses on the chat screen as the body of an addCallback lambda. A focused query
 * field only loses focus; otherwise the navigation back stack is popped, and when nothing can be
 * popped the press is handed on to the activity's dispatcher.
 */
package app.history.ui;

import androidx.activity.OnBackPressedCallback;
import androidx.navigation.fragment.NavHostFragment;

import com.veldavia.chatassistantapp.fragments.ChatsFragment;

import databinding.ChatsBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ChatsBackPressHandler
        extends Lambda
        implements Function1 {
    public final ChatsFragment chatsFragment;

    public ChatsBackPressHandler(ChatsFragment fragment) {
        super(1);
        this.chatsFragment = fragment;
    }

    @Override
    public final Object invoke(final Object o) {
        final OnBackPressedCallback callback = (OnBackPressedCallback) o;
        Intrinsics.checkNotNullParameter(callback, "$this$addCallback");
        final ChatsFragment chatsFragment = this.chatsFragment;
        final ChatsBinding binding = chatsFragment.binding;
        Intrinsics.checkNotNull(binding);
        // Back with the query field focused is consumed here: focus is cleared and nothing is
        // popped or forwarded.
        if (binding.query.isFocused()) {
            final ChatsBinding binding2 = chatsFragment.binding;
            Intrinsics.checkNotNull(binding2);
            binding2.query.clearFocus();
        } else if (!NavHostFragment.findNavController(chatsFragment).popBackStack() && callback.isEnabled()) {
            // The callback is switched before the activity's handling runs, and only when
            // callback is enabled.
            callback.setEnabled(false);
            // Dispatching again with this callback still enabled would route the press straight
            // back into it; once disabled it also stays off for later back presses.
            chatsFragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
        }
        return Unit.INSTANCE;
    }
}
