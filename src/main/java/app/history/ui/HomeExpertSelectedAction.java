/*
 * Handles a tap on an expert card: when an interstitial ad is loaded and the shared tap counter in
 * common.AdCounter is on a multiple of 4, the ad is shown and HomeExpertSelectedCallback opens the
 * chat for the same expert after it closes or fails; otherwise the chat opens at once with false.
 */
package app.history.ui;

import com.veldavia.chatassistantapp.data.db.entities.Expert;
import com.veldavia.chatassistantapp.fragments.HomeFragment;

import ads.InterstitialAdManager;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class HomeExpertSelectedAction
        extends Lambda
        implements Function1 {
    public final HomeFragment homeFragment;

    public HomeExpertSelectedAction(final HomeFragment fragment) {
        super(1);
        this.homeFragment = fragment;
    }

    @Override
    public final Object invoke(final Object o) {
        final Expert expert = (Expert) o;
        Intrinsics.checkNotNullParameter(expert, "expert");

        // Only advance the counter between interstitials; it rests on multiples of 4 until an ad is shown
        final int clicks = common.AdCounter.clicks;
        // Trace from 1: taps move clicks to 2, 3 and then 4, and on that tap an ad shows if loaded
        // and clicks resets to 1; with no ad loaded it stays at 4 and every later tap tries again.
        // A value of 0 also stays put.
        if (clicks % 4 != 0) {
            common.AdCounter.clicks = clicks + 1;
        }

        final HomeFragment homeFragment = this.homeFragment;
        final InterstitialAdManager instance = (InterstitialAdManager) homeFragment.adManager.getValue();
        instance.getClass();
        if (InterstitialAdManager.isInterstitialLoaded() && common.AdCounter.clicks % 4 == 0) {
            common.AdCounter.clicks = 1;
            final InterstitialAdManager instance2 = (InterstitialAdManager) homeFragment.adManager.getValue();
            final HomeExpertSelectedCallback expertCallback = new HomeExpertSelectedCallback(homeFragment, expert);
            instance2.showInterstitial(homeFragment.getActivity(), expertCallback);
        }
        else {
            homeFragment.chat(false, expert);
        }
        return Unit.INSTANCE;
    }
}
