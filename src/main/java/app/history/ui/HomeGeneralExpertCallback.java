package app.history.ui;

import com.veldavia.chatassistantapp.data.db.entities.Expert;
import com.veldavia.chatassistantapp.fragments.HomeFragment;

/**
 * Ad callback that opens a chat with Expert.GENERAL once the interstitial closes.
 */
public final class HomeGeneralExpertCallback
        implements callbacks.ExpertCallback {
    public final HomeFragment homeFragment;

    @Override
    public final void onClosed() {
        final int defaultIndex = HomeFragment.DEFAULT_INDEX;
        final Expert expert = Expert.GENERAL;
        // Passes true only on the after-ad path; the direct path in HomeExpertSelectedAction
        // passes false.
        this.homeFragment.chat(true, expert);
    }

    public HomeGeneralExpertCallback(final HomeFragment fragment) {
        this.homeFragment = fragment;
    }

    /**
     * Showing or failing does not open the chat; only closing the ad does.
     */
    @Override
    public final void onShown() {
    }

    @Override
    public final void onFailed() {
    }
}
