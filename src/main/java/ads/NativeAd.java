package ads;

/**
 * Another name for the native ad helper (AdmobNativeAd), with nothing of its own: the name Koin registers and most
 * screens use. ads.NativeAdHelper and admanagers.NativeAdHelper are further names of the same class.
 */
public class NativeAd extends AdmobNativeAd {
}
