// Stand-in for Lottie's LottieCompositionFactory under the renamed name g4.p: e = fromRawRes with a cache key,
// i = the raw-resource cache key. Hands on to com.airbnb.lottie.LottieCompositionFactory.
package g4;

import android.content.Context;
import android.content.res.Configuration;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.LottieTask;

public final class p {
    private p() {
    }

    public static LottieTask<LottieComposition> e(int rawRes, Context context, String cacheKey) {
        return LottieCompositionFactory.fromRawRes(context, rawRes, cacheKey);
    }

    /** The key Lottie itself uses for a raw resource: day and night variants are cached apart. */
    public static String i(Context context, int rawRes) {
        int nightMode = context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        return "rawRes" + (nightMode == Configuration.UI_MODE_NIGHT_YES ? "_night_" : "_day_") + rawRes;
    }
}
