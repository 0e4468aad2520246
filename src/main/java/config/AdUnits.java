/*
 * Gathers every ad unit id in one place. Each alias below points at one of five base constants, so
 * changing a base constant changes every alias that names it.
 */
package config;

/**
 * The app's ad unit ids. The values are AdMob's published sample ad units; the stand-in ad service serves any
 * non-empty id (an empty id hides the ad).
 */
public final class AdUnits {
    /**
     * The app-open unit; callers read it as appOpenAdUnitId.
     */
    public static final String APP_OPEN = "ca-app-pub-3940256099942544/9257395921";
    public static final String BANNER = "ca-app-pub-3940256099942544/9214589741";
    public static final String INTERSTITIAL = "ca-app-pub-3940256099942544/1033173712";
    public static final String NATIVE = "ca-app-pub-3940256099942544/2247696110";
    public static final String REWARDED = "ca-app-pub-3940256099942544/5224354917";

    // The names the callers use.
    public static final String appOpenAdUnitId = APP_OPEN;
    /**
     * adUnitId and AD_UNIT_ID are the same banner unit under two spellings.
     */
    public static final String adUnitId = BANNER;
    public static final String AD_UNIT_ID = BANNER;
    public static final String interstitialId = INTERSTITIAL;
    public static final String interstitialAdId = INTERSTITIAL;
    /**
     * Four names share the native unit, and LARGE and SMALL below share it too. Giving one of them
     * its own id means replacing its reference with a literal.
     */
    public static final String HOME_NATIVE_ID = NATIVE;
    public static final String nativeAdUnitId = NATIVE;
    public static final String nativeAdId = NATIVE;
    public static final String NATIVE_AD_ID = NATIVE;
    /** Native ad units for the large and small native layouts (user agreement and language dialogs). */
    public static final String LARGE = NATIVE;
    public static final String SMALL = NATIVE;
    /**
     * The only name for the rewarded unit.
     */
    public static final String HOME_REWARDED_ID = REWARDED;

    /**
     * The class only holds constants, so it cannot be instantiated.
     */
    private AdUnits() {
    }
}
