/*
 * Callback for a finished Lottie composition load. It builds a new LottieDrawable, stores it in
 * the home fragment's adapterSlot, then sets it to loop forever at normal speed and starts playing
 * it.
 */
package app.history.ui;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.LottieListener;
import com.veldavia.chatassistantapp.fragments.HomeFragment;

public final class LottieResultListener implements LottieListener<Object> {
    public final HomeFragment homeFragment;

    public LottieResultListener(HomeFragment homeFragment) {
        this.homeFragment = homeFragment;
    }

    @Override
    public final void onResult(Object obj) {
        com.airbnb.lottie.LottieComposition composition = (com.airbnb.lottie.LottieComposition) obj;
        HomeFragment homeFragment = this.homeFragment;
        qb.j_2.f("this$0", homeFragment);
        LottieDrawable drawable = new LottieDrawable();
        // The field is assigned before setup. Each later step re-reads adapterSlot and null-checks
        // it, so every step acts on whatever drawable the field holds at that moment.
        homeFragment.adapterSlot = drawable;
        drawable.setComposition(composition);
        LottieDrawable repeatingDrawable = homeFragment.adapterSlot;
        if (repeatingDrawable != null) {
            // INFINITE repeats the animation until something stops it.
            repeatingDrawable.setRepeatCount(LottieDrawable.INFINITE);
        }
        LottieDrawable playingDrawable = homeFragment.adapterSlot;
        if (playingDrawable != null) {
            playingDrawable.playAnimation();
        }
        LottieDrawable scaledDrawable = homeFragment.adapterSlot;
        if (scaledDrawable != null) {
            scaledDrawable.setSpeed(1.0f);
        }
    }
}
