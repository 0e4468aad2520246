// Stand-in for the Mobile Ads SDK's NativeAdView: a plain FrameLayout holding the app's own asset views, which the
// app registers here. setNativeAd fills the media view with a placeholder and reports the ad's impression once
// this view is on screen (View.post runs when the view is attached).
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.internal.ads.aw;

public class NativeAdView extends FrameLayout {
    private MediaView mediaView;
    private View headlineView;
    private View bodyView;
    private View callToActionView;
    private View iconView;

    public NativeAdView(Context context) {
        super(context);
    }

    public NativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NativeAdView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setMediaView(MediaView mediaView) {
        this.mediaView = mediaView;
    }

    public void setHeadlineView(View view) {
        this.headlineView = view;
    }

    public View getHeadlineView() {
        return headlineView;
    }

    public void setBodyView(View view) {
        this.bodyView = view;
    }

    public View getBodyView() {
        return bodyView;
    }

    public void setCallToActionView(View view) {
        this.callToActionView = view;
    }

    public View getCallToActionView() {
        return callToActionView;
    }

    public void setIconView(View view) {
        this.iconView = view;
    }

    public View getIconView() {
        return iconView;
    }

    /** The app registers no advertiser view. */
    public View getAdvertiserView() {
        return null;
    }

    /**
     * Registered asset views get no click handling here, unlike the SDK, which routes clicks on
     * them to the ad.
     */
    public void setNativeAd(a6.b_2 nativeAd) {
        if (mediaView != null) {
            mediaView.showPlaceholder();
        }
        if (nativeAd instanceof aw) {
            aw ad = (aw) nativeAd;
            // Counted once posted work runs after attach, with no check that the view is actually
            // visible, as the SDK makes before counting an impression.
            post(ad::recordImpression);
        }
    }
}
