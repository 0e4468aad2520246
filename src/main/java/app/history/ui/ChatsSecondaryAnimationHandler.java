/*
 * Turns a loaded Lottie composition into the fragment's premium animation: onResult builds a new
 * LottieDrawable, stores it in premiumAnimation, then sets it to repeat forever, starts it and
 * sets normal speed. Every result replaces the previous drawable, and an object that is not a
 * LottieComposition fails the cast.
 */
package app.history.ui;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.LottieListener;
import com.veldavia.chatassistantapp.fragments.ChatsFragment;
import kotlin.jvm.internal.Intrinsics;

public final class ChatsSecondaryAnimationHandler implements LottieListener<Object> {
    public final ChatsFragment chatsFragment;

    @Override
    public final void onResult(Object obj) {
        com.airbnb.lottie.LottieComposition composition = (com.airbnb.lottie.LottieComposition) obj;
        ChatsFragment fragment = this.chatsFragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // The new drawable goes into the field before it is configured, so the three null-checked
        // reads below all reach this same drawable.
        LottieDrawable drawable = new LottieDrawable();
        fragment.premiumAnimation = drawable;
        drawable.setComposition(composition);
        LottieDrawable drawable2 = fragment.premiumAnimation;
        if (drawable2 != null) {
            drawable2.setRepeatCount(LottieDrawable.INFINITE);
        }
        LottieDrawable drawable3 = fragment.premiumAnimation;
        if (drawable3 != null) {
            drawable3.playAnimation();
        }
        LottieDrawable drawable4 = fragment.premiumAnimation;
        if (drawable4 != null) {
            drawable4.setSpeed(1.0f);
        }
    }

    public ChatsSecondaryAnimationHandler(ChatsFragment chatsFragment) {
        this.chatsFragment = chatsFragment;
    }
}
