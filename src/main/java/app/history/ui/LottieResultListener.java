package app.history.ui;

import com.veldavia.chatassistantapp.fragments.HomeFragment;

/**
 * Builds a fresh drawable each time a composition arrives and stores it in
 * homeFragment.adapterSlot.
 */
public final class LottieResultListener implements g4.f0_2 {
    public final HomeFragment homeFragment;

    public LottieResultListener(HomeFragment homeFragment) {
        this.homeFragment = homeFragment;
    }

    @Override
    public final void onResult(Object obj) {
        com.airbnb.lottie.LottieComposition composition = (com.airbnb.lottie.LottieComposition) obj;
        HomeFragment homeFragment = this.homeFragment;
        qb.j_2.f("this$0", homeFragment);
        g4.d0_2 drawable = new g4.d0_2();
        // The new drawable replaces the previous one before it is set up. Each later step re-reads
        // adapterSlot and skips itself if the field is null.
        homeFragment.adapterSlot = drawable;
        drawable.l(composition);
        g4.d0_2 repeatingDrawable = homeFragment.adapterSlot;
        if (repeatingDrawable != null) {
            repeatingDrawable.v(-1);
        }
        g4.d0_2 playingDrawable = homeFragment.adapterSlot;
        if (playingDrawable != null) {
            playingDrawable.i();
        }
        g4.d0_2 scaledDrawable = homeFragment.adapterSlot;
        if (scaledDrawable != null) {
            scaledDrawable.setSpeed(1.0f);
        }
    }
}
