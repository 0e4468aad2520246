package app.history.ui;

import androidx.navigation.fragment.NavHostFragment;
import com.veldavia.chatassistantapp.fragments.HistoryFragment;

/**
 * Back-press handler for the history screen.
 */
public final class HistoryBackCallback extends qb.k_2 implements pb.l_2 {
    public final HistoryFragment historyFragment;

    public HistoryBackCallback(HistoryFragment historyFragment) {
        super(1);
        this.historyFragment = historyFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        qb.j_2.f("$this$addCallback", (androidx.activity.OnBackPressedCallback) obj);
        HistoryFragment historyFragment = this.historyFragment;
        // Cleared before the navigation call on the next line, so that call sees false.
        historyFragment.slideFromLeft = false;
        NavHostFragment.findNavController(historyFragment).navigateUp();
        return eb.l_2.a;
    }
}
