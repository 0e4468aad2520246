/*
 * One click listener shared by several views, with its behaviour chosen by kind. Kind 0 treats the
 * target as a HomeFragment and opens the general expert's chat. That chat sits behind the same
 * every-fourth-click interstitial rule as expert selection in history. Any other kind casts the
 * target to o8.o_2 and calls its u method.
 */
package app.history.ui;

import android.view.View;

import ads.InterstitialAdManager;
import com.veldavia.chatassistantapp.data.db.entities.Expert;
import com.veldavia.chatassistantapp.fragments.HomeFragment;

public final class ViewClickDispatcher implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ViewClickDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        Object target = this.target;
        // A target that does not match its kind throws ClassCastException here.
        switch (kind) {
            case 0:
                HomeFragment homeFragment = (HomeFragment) target;
                qb.j_2.f("this$0", homeFragment);
                // Every fourth tap shows an interstitial when one is loaded
                int counter = common.AdCounter.clicks;
                // common.AdCounter.clicks is static and is also advanced by ExpertSelectedHandler,
                // so taps here and expert picks in history count toward the same fourth click.
                if (counter % 4 != 0) {
                    common.AdCounter.clicks = counter + 1;
                }
                kotlin.Lazy adManager = homeFragment.adManager;
                ((InterstitialAdManager) adManager.getValue()).getClass();
                if (InterstitialAdManager.isInterstitialLoaded() && common.AdCounter.clicks % 4 == 0) {
                    common.AdCounter.clicks = 1;
                    ((InterstitialAdManager) adManager.getValue()).showInterstitial(homeFragment.getActivity(), new HomeGeneralExpertCallback(homeFragment));
                    // Returning skips the direct chat below; the callback given to
                    // showInterstitial carries on from here.
                    return;
                }
                homeFragment.chat(false, Expert.GENERAL);
                return;
            default:
                ((o8.o_2) target).u();
                return;
        }
    }
}
