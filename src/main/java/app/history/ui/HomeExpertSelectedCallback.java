package app.history.ui;

import com.veldavia.chatassistantapp.data.db.entities.Expert;
import com.veldavia.chatassistantapp.fragments.HomeFragment;

/**
 * Ad callback that opens the chat for the expert that was tapped, once the interstitial closes or
 * at once when it fails to show.
 */
public final class HomeExpertSelectedCallback
        implements callbacks.ExpertCallback {
    public final HomeFragment homeFragment;

    public final Expert expert;

    public HomeExpertSelectedCallback(final HomeFragment homeFragment, final Expert expert) {
        super();
        this.homeFragment = homeFragment;
        this.expert = expert;
    }

    @Override
    public final void onShown() {
    }

    /**
     * The expert is captured when the callback is built, so a later selection cannot change which
     * chat opens.
     */
    @Override
    public final void onClosed() {
        final Expert expert = this.expert;
        this.homeFragment.chat(true, expert);
    }

    @Override
    public final void onFailed() {
        this.homeFragment.chat(false, this.expert);
    }
}
