package admanagers

/** Another name for the native ad helper, as MainActivity uses it. */
typealias NativeAdHelper = ads.AdmobNativeAd
