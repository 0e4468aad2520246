/*
 * Builds, sizes and manages the lifecycle of a single banner ad view held in adView. loadBanner
 * destroys any previous view, creates a new one with the ad unit id, and sizes it through
 * createAdSize. It then requests an ad and attaches a BannerAdListener that is given the
 * container; this class never adds the view to the container itself. pause, resume and destroy
 * forward to the current view when one exists, and destroy also clears the field. createAdSize
 * returns either an inline adaptive size with a height cap or an anchored size whose height is
 * derived from screen metrics.
 */
package ads;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.internal.ads.r20;
import timber.log.Timber;

public final class BannerAd {
    public final String tag = "Ad";
    /**
     * Null before the first load and after destroy.
     */
    public m5.h_2 adView;

    // Bits 0x10 and 0x40 of defaultsMask replace inlineAdaptive and maxHeight with their defaults.
    public static void loadBanner(BannerAd bannerAd, FrameLayout container, String adId, FragmentActivity activity,
                                  boolean isAppPurchased, boolean inlineAdaptive, int maxHeight, int defaultsMask) {
        // Example: defaultsMask 0x50 sets both bits, so adaptive becomes false and height becomes
        // 0 whatever the caller passed.
        boolean adaptive = (defaultsMask & 0x10) != 0 ? false : inlineAdaptive;
        int height = (defaultsMask & 0x40) != 0 ? 0 : maxHeight;
        String str = bannerAd.tag;
        if (activity != null) {
            try {
                if (adId.length() > 0 && !isAppPurchased) {
                    // For a finishing or destroyed activity nothing happens, and the container is
                    // left as it was.
                    if (!activity.isFinishing() && !activity.isDestroyed()) {
                        // Every call builds a new view. Any previous view in adView is destroyed
                        // first.
                        bannerAd.destroy();
                        bannerAd.adView = new m5.h_2(activity);
                        bannerAd.adView.setAdUnitId(adId);
                        m5.h_2 view = bannerAd.adView;
                        if (view != null) {
                            // fullWidth is false, so the screen width is used and the 0.0F adWidth
                            // only shows up in the log.
                            view.setAdSize(bannerAd.createAdSize(activity, adaptive, false, height, 0.0F));
                        }
                        view = bannerAd.adView;
                        if (view != null) {
                            // Stops the banner's child views from taking keyboard focus.
                            view.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
                        }
                        view = bannerAd.adView;
                        if (view != null) {
                            m5.e_2.a_2 requestBuilder = new m5.e_2.a_2();
                            // Sends a request built with no extras set.
                            view.b(new m5.e_2(requestBuilder));
                        }
                        view = bannerAd.adView;
                        if (view != null) {
                            view.setAdListener(new BannerAdListener(bannerAd, container));
                        }
                    }
                } else {
                    // Covers both an empty id and a purchased app.
                    container.removeAllViews();
                    // GONE rather than INVISIBLE, so the emptied container takes no layout space.
                    container.setVisibility(View.GONE);
                    Timber.tag(str);
                    Timber.d("id =" + (adId.length() > 0) + " isPremium=false adView=null");
                }
            } catch (Exception exception) {
                // Any failure during setup empties and hides the container.
                container.removeAllViews();
                container.setVisibility(View.GONE);
                Timber.tag(str);
                Timber.d("Exception in inline banner: " + exception.getMessage());
            }
        }
    }

    public final void pause() {
        String str = this.tag;
        try {
            Timber.tag(str);
            Timber.d("bannerOnPause");
            m5.h_2 view = this.adView;
            if (view != null) {
                view.c();
            }
        } catch (Exception exception) {
            Timber.tag(str);
            Timber.d("bannerOnPause: " + exception.getMessage());
        }
    }

    public final void resume() {
        String str = this.tag;
        try {
            Timber.tag(str);
            Timber.d("bannerOnResume");
            m5.h_2 view = this.adView;
            if (view != null) {
                view.d();
            }
        } catch (Exception exception) {
            Timber.tag(str);
            Timber.d("bannerOnResume: " + exception.getMessage());
        }
    }

    public final m5.f createAdSize(FragmentActivity activity, boolean statusBarVisible, boolean fullWidth, int maxHeight, float adWidth) {
        Context context = activity;
        Display defaultDisplay = activity.getWindowManager().getDefaultDisplay();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        defaultDisplay.getMetrics(displayMetrics);
        float density = displayMetrics.density;
        Timber.tag(this.tag);
        Timber.d("AdWidth:0.0 " + adWidth);
        // Width in dp. Example: 1080 px at density 2.625 gives 411.
        int widthDp = (int) ((!fullWidth ? displayMetrics.widthPixels : adWidth) / density);
        m5.f adSize;
        if (statusBarVisible) {
            // Inline adaptive: height 0 plus the f cap and the e flag. A cap under 32 only logs a
            // warning and is still used.
            adSize = new m5.f(widthDp, 0);
            adSize.f = maxHeight;
            adSize.e = true;
            if (maxHeight < 32) {
                r20.g("The maximum height set for the inline adaptive ad size was " + maxHeight
                        + " dp, which is below the minimum recommended value of 32 dp.");
            }
        } else {
            Resources resources = (activity.getApplicationContext() != null ? activity.getApplicationContext() : context)
                    .getResources();
            DisplayMetrics screenMetrics;
            int screenHeightDp;
            if (resources != null && (screenMetrics = resources.getDisplayMetrics()) != null
                    && resources.getConfiguration() != null) {
                // Example: 2340 px at density 2.625 rounds to 891 dp.
                screenHeightDp = Math.round(screenMetrics.heightPixels / screenMetrics.density);
            } else {
                // -1 marks missing resources or metrics and selects the fixed fallback size below.
                screenHeightDp = -1;
            }
            if (screenHeightDp == -1) {
                adSize = m5.f.k;
            } else {
                // Anchored adaptive height: scaled from the standard banner sizes, capped at 15% of the screen
                int maxAllowed = Math.min(90, Math.round(screenHeightDp * 0.15F));
                float ratio;
                float baseHeight;
                int scaledHeight;
                // Width bands with fixed heights between them. Example: 411 dp falls to the last
                // branch, where 411/320*50 rounds to 64, and the final size is 411x64.
                if (widthDp > 655) {
                    ratio = widthDp / 728.0F;
                    baseHeight = 90.0F;
                    scaledHeight = Math.round(ratio * baseHeight);
                } else if (widthDp > 632) {
                    scaledHeight = 81;
                } else if (widthDp > 526) {
                    ratio = widthDp / 468.0F;
                    baseHeight = 60.0F;
                    scaledHeight = Math.round(ratio * baseHeight);
                } else if (widthDp > 432) {
                    scaledHeight = 68;
                } else {
                    ratio = widthDp / 320.0F;
                    baseHeight = 50.0F;
                    scaledHeight = Math.round(ratio * baseHeight);
                }
                // The 50 dp floor wins even over a smaller cap. A 300 dp tall screen caps at 45
                // but still gets 50.
                int heightDp = Math.max(Math.min(scaledHeight, maxAllowed), 50);
                adSize = new m5.f(widthDp, heightDp);
            }
            // Set on both the computed anchored size and the fallback size.
            adSize.d = true;
        }
        return adSize;
    }

    public final void destroy() {
        String str = this.tag;
        try {
            Timber.tag(str);
            Timber.d("bannerOnDestroy");
            m5.h_2 view = this.adView;
            if (view != null) {
                view.a();
            }
            // If a() throws, the catch skips this line and the old view stays in the field.
            this.adView = null;
        } catch (Exception exception) {
            Timber.tag(str);
            Timber.d("bannerOnDestroy: " + exception.getMessage());
        }
    }
}
