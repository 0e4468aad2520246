/*
 * Turns a loaded Lottie composition into the home fragment's secondarySlot animation: onResult
 * builds a new LottieDrawable, stores it in that field, then makes it loop forever, starts it and
 * sets speed 1. Each result replaces the drawable held before, and any other result type fails the
 * cast.
 */
package app.history.ui;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.LottieListener;
import com.veldavia.chatassistantapp.fragments.HomeFragment;
import kotlin.jvm.internal.Intrinsics;

public final class HomeAnimationResultHandler implements LottieListener<Object> {
    public final HomeFragment homeFragment;

    @Override
    public final void onResult(Object obj) {
        com.airbnb.lottie.LottieComposition composition = (com.airbnb.lottie.LottieComposition) obj;
        HomeFragment fragment = this.homeFragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // Assigning the field before configuring it means the later null-checked reads of
        // secondarySlot all reach this newly created drawable.
        LottieDrawable drawable = new LottieDrawable();
        fragment.secondarySlot = drawable;
        drawable.setComposition(composition);
        LottieDrawable drawable2 = fragment.secondarySlot;
        if (drawable2 != null) {
            drawable2.setRepeatCount(LottieDrawable.INFINITE);
        }
        LottieDrawable drawable3 = fragment.secondarySlot;
        if (drawable3 != null) {
            drawable3.playAnimation();
        }
        LottieDrawable drawable4 = fragment.secondarySlot;
        if (drawable4 != null) {
            drawable4.setSpeed(1.0f);
        }
    }

    public HomeAnimationResultHandler(HomeFragment homeFragment) {
        this.homeFragment = homeFragment;
    }
}
