// Stand-in for the Mobile Ads SDK's native ad options parcel under the renamed name jm; the stand-in ad service
// serves the same placeholder whatever the options.
package com.google.android.gms.internal.ads;

public class jm {
    public jm(int version, boolean returnUrlsForImageAssets, int imageOrientation, boolean requestMultipleImages,
              int adChoicesPlacement, Object videoOptions, boolean customMuteThisAd, int mediaAspectRatio,
              int swipeGestureDirection, boolean tapsAllowed) {
    }
}
