package app.history.ui;

import com.veldavia.chatassistantapp.fragments.ChatsFragment;

/**
 * Success listener that installs a looped-setup drawable into rewardAnimation.
 */
public final class ChatsAnimationResultHandler implements g4.LottieListener {
    public final ChatsFragment chatsFragment;

    @Override
    public final void onResult(Object obj) {
        com.airbnb.lottie.LottieComposition composition = (com.airbnb.lottie.LottieComposition) obj;
        ChatsFragment fragment = this.chatsFragment;
        qb.Intrinsics.f("this$0", fragment);
        g4.LottieDrawable drawable = new g4.LottieDrawable();
        // The drawable is assigned before setup, so rewardAnimation always points at the newest
        // composition.
        fragment.rewardAnimation = drawable;
        drawable.l(composition);
        // Every later step reads the field again and is skipped when it is null.
        g4.LottieDrawable drawable2 = fragment.rewardAnimation;
        if (drawable2 != null) {
            drawable2.v(-1);
        }
        g4.LottieDrawable drawable3 = fragment.rewardAnimation;
        if (drawable3 != null) {
            drawable3.i();
        }
        g4.LottieDrawable drawable4 = fragment.rewardAnimation;
        if (drawable4 != null) {
            drawable4.setSpeed(1.0f);
        }
    }

    public ChatsAnimationResultHandler(ChatsFragment chatsFragment) {
        this.chatsFragment = chatsFragment;
    }
}
