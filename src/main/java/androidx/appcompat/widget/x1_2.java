// The app's own splash step under the renamed name androidx.appcompat.widget.x1_2: a Runnable that stands for
// several lambdas, chosen by kind. Only kind 2 is used: ResultCallbacks posts it 1.5 s after the consent step,
// and it continues the splash with SplashActivity.showAd() (the user-agreement dialog).
package androidx.appcompat.widget;

import com.veldavia.chatassistantapp.activities.SplashActivity;

/**
 * Runs one step on target, chosen by kind. Kind 2 casts target to SplashActivity and calls showAd,
 * and every other kind does nothing, so target must be a SplashActivity whenever kind is 2.
 */
public final class x1_2 implements Runnable {
    public final int kind;
    public final Object target;

    public x1_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        if (kind == 2) {
            ((SplashActivity) target).showAd();
        }
    }
}
