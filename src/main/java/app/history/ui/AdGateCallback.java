package app.history.ui;

import com.veldavia.chatassistantapp.data.db.entities.Expert;
import com.veldavia.chatassistantapp.fragments.HistoryFragment;

import callbacks.ExpertCallback;

/**
 * Continues to the chosen expert's chat once the interstitial closes, or at once when it fails to
 * show. The shown callback does nothing.
 */
public final class AdGateCallback implements ExpertCallback {
    public final HistoryFragment historyFragment;
    public final Expert expert;

    public AdGateCallback(HistoryFragment historyFragment, Expert expert) {
        this.historyFragment = historyFragment;
        this.expert = expert;
    }

    @Override
    public final void onShown() {
    }

    @Override
    public final void onClosed() {
        Expert expert = this.expert;
        // Passes true on the path through an ad. The path without an ad passes false.
        this.historyFragment.chatAction(true, expert);
    }

    @Override
    public final void onFailed() {
        this.historyFragment.chatAction(false, this.expert);
    }
}
