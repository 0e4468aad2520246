/*
 * Holds only static fields, which ad code reads and writes directly with no locking and no checks,
 * so each flag stays as its last writer left it. The private constructor keeps the class from
 * being instantiated, and isFromSplash is the only field that starts true.
 */
package appstate;

import interstitial.InterstitialAd;
import rewarded.RewardedAd;

/**
 * The app's shared ad state: at most one interstitial, one rewarded and one app-open ad cached, and whether a load
 * or a show is under way. MainActivity also reads it through AppOpenAdProvider (its names for these fields).
 */
public final class AdState {
    public static InterstitialAd interstitialAd;
    public static boolean isInterstitialLoading;
    public static boolean isInterstitialShowing;

    public static RewardedAd rewardedAd;
    public static boolean isRewardedLoading;

    /** The app-open ad MyAppOpenAd holds (reused up to four hours after its load). */
    public static o5.a_2 appOpenAd;

    /** MainActivity clears it on destroy; native ads are otherwise held by each AdmobNativeAd. */
    public static a6.b_2 nativeAd;

    /** True until MainActivity, opened from the splash, has shown its first interstitial. */
    public static boolean isFromSplash = true;

    private AdState() {
    }
}
