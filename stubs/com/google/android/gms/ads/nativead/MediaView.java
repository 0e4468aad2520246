// Stand-in for the Mobile Ads SDK's MediaView: a plain FrameLayout. When a native ad is set on its NativeAdView it
// adds a placeholder image (as the SDK adds the media content), so the app's hierarchy listener sees a child.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

public class MediaView extends FrameLayout {
    public MediaView(Context context) {
        super(context);
    }

    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MediaView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    void showPlaceholder() {
        removeAllViews();
        ImageView image = new ImageView(getContext());
        // A plain gray fill, where the SDK's MediaView shows the ad's image or video.
        image.setImageDrawable(new ColorDrawable(Color.LTGRAY));
        addView(image, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }
}
