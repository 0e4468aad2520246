package ads;

/**
 * Another name for the native ad helper (AdmobNativeAd), with nothing of its own: the name Koin registers and most
 * screens use. admanagers.NativeAdHelper is a further name of AdmobNativeAd.
 */
public class NativeAd extends AdmobNativeAd {
}
