/*
 * Turns a loaded Lottie composition into the fragment's reward animation: onResult builds a new
 * LottieDrawable, stores it in rewardAnimation, then sets it to repeat forever, starts it and sets
 * normal speed. Each result replaces whatever drawable the field held before, and a result that is
 * not a LottieComposition fails the cast.
 */
package app.history.ui;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.LottieListener;
import com.veldavia.chatassistantapp.fragments.ChatsFragment;
import kotlin.jvm.internal.Intrinsics;

public final class ChatsAnimationResultHandler implements LottieListener<Object> {
    public final ChatsFragment chatsFragment;

    @Override
    public final void onResult(Object obj) {
        com.airbnb.lottie.LottieComposition composition = (com.airbnb.lottie.LottieComposition) obj;
        ChatsFragment fragment = this.chatsFragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // The drawable is stored in the field before it is configured, so each later null-checked
        // read of rewardAnimation reaches this same new drawable.
        LottieDrawable drawable = new LottieDrawable();
        fragment.rewardAnimation = drawable;
        drawable.setComposition(composition);
        LottieDrawable drawable2 = fragment.rewardAnimation;
        if (drawable2 != null) {
            drawable2.setRepeatCount(LottieDrawable.INFINITE);
        }
        LottieDrawable drawable3 = fragment.rewardAnimation;
        if (drawable3 != null) {
            drawable3.playAnimation();
        }
        LottieDrawable drawable4 = fragment.rewardAnimation;
        if (drawable4 != null) {
            drawable4.setSpeed(1.0f);
        }
    }

    public ChatsAnimationResultHandler(ChatsFragment chatsFragment) {
        this.chatsFragment = chatsFragment;
    }
}
