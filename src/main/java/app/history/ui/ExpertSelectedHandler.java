/*
 * Handles an expert picked from the history list. It advances the shared click counter. When an
 * interstitial is loaded and the counter is a multiple of 4, it shows the ad with an
 * AdGateCallback, which opens the chat after the ad. Otherwise it opens the chat at once through
 * chatAction(false, expert).
 */
package app.history.ui;

import ads.InterstitialAdManager;
import com.veldavia.chatassistantapp.data.db.entities.Expert;
import com.veldavia.chatassistantapp.fragments.HistoryFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ExpertSelectedHandler extends Lambda implements Function1 {
    public final HistoryFragment historyFragment;

    public ExpertSelectedHandler(HistoryFragment historyFragment) {
        super(1);
        this.historyFragment = historyFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Expert expert = (Expert) obj;
        qb.j_2.f("it", expert);
        // Every fourth selection shows an interstitial when one is loaded
        int counter = common.AdCounter.clicks;
        // The counter stops advancing once it reaches a multiple of 4, for example 1→2→3→4. It
        // then stays at 4 until an ad is actually shown, so the first selection made while an ad
        // is loaded shows it.
        if (counter % 4 != 0) {
            common.AdCounter.clicks = counter + 1;
        }
        HistoryFragment historyFragment = this.historyFragment;
        ((InterstitialAdManager) historyFragment.dataService.getValue()).getClass();
        if (InterstitialAdManager.isInterstitialLoaded() && common.AdCounter.clicks % 4 == 0) {
            // Reset to 1, not 0. With 0 the counter would not advance (0 % 4 == 0), and the next
            // loaded ad would show at once instead of after three more selections.
            common.AdCounter.clicks = 1;
            ((InterstitialAdManager) historyFragment.dataService.getValue()).showInterstitial(historyFragment.getActivity(), new AdGateCallback(historyFragment, expert));
        } else {
            historyFragment.chatAction(false, expert);
        }
        return Unit.INSTANCE;
    }
}
