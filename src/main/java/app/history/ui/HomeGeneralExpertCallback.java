package app.history.ui;

import com.veldavia.chatassistantapp.data.db.entities.Expert;
import com.veldavia.chatassistantapp.fragments.HomeFragment;

/**
 * Ad callback that opens a chat with Expert.GENERAL once the interstitial closes, or at once when
 * it fails to show.
 */
public final class HomeGeneralExpertCallback
        implements callbacks.ExpertCallback {
    public final HomeFragment homeFragment;

    @Override
    public final void onClosed() {
        final Expert expert = Expert.GENERAL;
        // Passes true only on the after-ad path; the direct path in HomeExpertSelectedAction
        // passes false.
        this.homeFragment.chat(true, expert);
    }

    public HomeGeneralExpertCallback(final HomeFragment fragment) {
        this.homeFragment = fragment;
    }

    /**
     * Showing does not open the chat; closing the ad does, and so does failing to show it.
     */
    @Override
    public final void onShown() {
    }

    @Override
    public final void onFailed() {
        this.homeFragment.chat(false, Expert.GENERAL);
    }
}
