/*
 * Places the banner held by a BannerAd into a host FrameLayout when a load succeeds, and hides the
 * frame when loading fails or no banner view exists. Each outcome is logged under the manager's
 * tag.
 */
package ads;

import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.internal.ads.un1;

import admob.AdListener;
import admob.LoadAdError;
import timber.log.Timber;

public final class BannerAdListener extends AdListener {


    public final BannerAd manager;
    public final FrameLayout frameLayout;

    public BannerAdListener(BannerAd manager, FrameLayout frameLayout) {
        this.manager = manager;
        this.frameLayout = frameLayout;
    }


    @Override
    public final void onAdFailedToLoad(LoadAdError adError) {
        Timber.tag(this.manager.tag);
        Timber.d("Banner Ad Failed to load:" + adError.message);
        this.frameLayout.setVisibility(View.GONE);
    }


    @Override
    public final void onAdLoaded() {
        Timber.tag(this.manager.tag);
        Timber.d("Banner Ad loaded");
        FrameLayout layout = this.frameLayout;
        try {
            if (this.manager.adView != null) {
                // Clearing first drops any earlier banner, and detaches the view if this frame
                // already holds it, because Android rejects adding a view that still has a parent.
                layout.removeAllViews();
                layout.addView(this.manager.adView);
                // A failed load or refresh before this one set the frame to GONE.
                layout.setVisibility(View.VISIBLE);
            } else {
                layout.removeAllViews();
                layout.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            Timber.tag(this.manager.tag);
            Timber.d(un1.c("showBannerAd: ", e.getMessage()));
        }
    }
}
