// Stand-in for Lottie's LottieDrawable under the half-renamed name g4.LottieDrawable: it IS a
// com.airbnb.lottie.LottieDrawable; the renamed members hand on to it (l = setComposition,
// v = setRepeatCount, i = playAnimation).
package g4;

import com.airbnb.lottie.LottieComposition;

public class LottieDrawable extends com.airbnb.lottie.LottieDrawable {
    public final boolean l(LottieComposition composition) {
        return setComposition(composition);
    }

    public final void v(int count) {
        setRepeatCount(count);
    }

    public final void i() {
        playAnimation();
    }
}
