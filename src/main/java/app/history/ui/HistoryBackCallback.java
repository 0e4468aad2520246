/*
 * Back-press handler for the history screen: it sets the fragment's slideFromLeft flag to false,
 * then navigates up one destination.
 */
package app.history.ui;

import androidx.navigation.fragment.NavHostFragment;
import com.veldavia.chatassistantapp.fragments.HistoryFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class HistoryBackCallback extends Lambda implements Function1 {
    public final HistoryFragment historyFragment;

    public HistoryBackCallback(HistoryFragment historyFragment) {
        super(1);
        this.historyFragment = historyFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument is the OnBackPressedCallback this lambda was registered on; it is not used
        // beyond this check.
        qb.j_2.f("$this$addCallback", (androidx.activity.OnBackPressedCallback) obj);
        HistoryFragment historyFragment = this.historyFragment;
        historyFragment.slideFromLeft = false;
        NavHostFragment.findNavController(historyFragment).navigateUp();
        return Unit.INSTANCE;
    }
}
