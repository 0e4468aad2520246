/*
 * Loads one native ad, caches it in nativeAd, and binds it into a NativeAdView placed inside a
 * host FrameLayout. loadNativeAd hides the container when the app is purchased or the id is empty.
 * Otherwise, with nothing cached, it launches NativeAdLoader as a coroutine; with an ad cached, it
 * renders that ad at once. The nativeAd field is shared state: NativeLoadCallback stores the
 * loaded ad, and NativeAdLoaderListener clears it on failure or impression and calls
 * displayNativeAd once loading succeeds.
 */
package ads;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.veldavia.chatassistantapp.R;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.internal.ads.zv;

import app.coroutines.job.l0_2;
import app.coroutines.job.w_2;
import app.coroutines.job.z_2;
import timber.log.Timber;

public class AdmobNativeAd {
    public final String tag = "Ad";
    /**
     * Null until NativeLoadCallback stores an ad, and null again after a failed load or an
     * impression.
     */
    public a6.b_2 nativeAd;

    public final void loadNativeAd(Activity activity, FrameLayout frameLayout,
                                    NativeAdView nativeAdView, String adId,
                                    boolean isAppPurchased, boolean hasIcon) {
        // Passed into the coroutine scope so exceptions thrown inside the loader are logged under
        // tag instead of propagating.
        CoroutineExceptionHandlerImpl coroutineExceptionHandlerImpl =
                new CoroutineExceptionHandlerImpl();
        if (activity == null) {
            return;
        }
        try {
            // A null adId throws here; the catch below then hides the container.
            if (isAppPurchased || adId.length() <= 0) {
                frameLayout.setVisibility(View.GONE);
                Timber.tag(this.tag);
                Timber.d("isAppPurchased = " + isAppPurchased);
            } else {
                frameLayout.setVisibility(View.VISIBLE);
                if (this.nativeAd == null) {
                    ec.b_2 dispatcher = l0_2.b;
                    // Builds a scope from the dispatcher plus the handler and starts
                    // NativeAdLoader in it. The loader fills nativeAd later, so this call returns
                    // before any ad exists.
                    t6.a_2.l(z_2.a(ib.f.a_2.a_3.c(dispatcher, coroutineExceptionHandlerImpl)), null,
                            new NativeAdLoader(activity, adId, this, frameLayout, nativeAdView, hasIcon, null), 3);
                } else {
                    Timber.tag(this.tag);
                    Timber.d("Native is already loaded");
                    // Re-shows the cached ad without a new request.
                    displayNativeAd(activity, frameLayout, nativeAdView, hasIcon);
                }
            }
        } catch (Exception exception) {
            frameLayout.setVisibility(View.GONE);
            Timber.tag(this.tag);
            Timber.d(String.valueOf(exception));
        }
    }

    public final void displayNativeAd(Activity activity, FrameLayout frameLayout,
                                      NativeAdView nativeAdView, boolean hasIcon) {
        if (activity == null) return;
        try {
            a6.b_2 loadedAd = this.nativeAd;
            if (loadedAd == null) return;
            // Clearing first means repeated calls leave only this one ad view in the container.
            frameLayout.removeAllViews();
            frameLayout.addView(nativeAdView);
            nativeAdView.setVisibility(View.VISIBLE);

            MediaView mediaView = (MediaView) nativeAdView.findViewById(R.id.media_view);
            nativeAdView.setMediaView(mediaView);
            // Makes image children of the media view keep their aspect ratio.
            mediaView.setOnHierarchyChangeListener(new NativeChildListener());

            // Ids that the layout lacks give null views; the null checks below then skip them.
            nativeAdView.setHeadlineView(nativeAdView.findViewById(R.id.ad_headline));
            nativeAdView.setBodyView(nativeAdView.findViewById(R.id.ad_body));
            nativeAdView.setCallToActionView(nativeAdView.findViewById(R.id.ad_call_to_action));
            nativeAdView.setIconView(nativeAdView.findViewById(R.id.ad_app_icon));

            View headlineView = nativeAdView.getHeadlineView();
            if (headlineView != null) {
                TextView headlineTextView = (TextView) headlineView;

                headlineTextView.setText(loadedAd.d());

                // Selection is what lets a TextView with marquee ellipsizing scroll.
                headlineTextView.setSelected(true);
            }

            View bodyView = nativeAdView.getBodyView();
            if (bodyView != null) {
                if (loadedAd.b() == null) {
                    // INVISIBLE keeps the slot's space, unlike the GONE used for the icon.
                    bodyView.setVisibility(View.INVISIBLE);

                } else {
                    bodyView.setVisibility(View.VISIBLE);
                    ((TextView) bodyView).setText(loadedAd.b());
                }
            }

            View callToActionView = nativeAdView.getCallToActionView();
            if (callToActionView != null) {
                if (loadedAd.c() == null) {
                    callToActionView.setVisibility(View.INVISIBLE);

                } else {
                    callToActionView.setVisibility(View.VISIBLE);
                    ((TextView) callToActionView).setText(loadedAd.c());
                }
            }

            // When hasIcon is false, the icon view is left exactly as the layout defines it.
            if (hasIcon) {
                View iconView = nativeAdView.getIconView();
                if (iconView != null) {
                    if (loadedAd.e() == null) {
                        iconView.setVisibility(View.GONE);

                    } else {
                        ImageView imageView = (ImageView) iconView;
                        zv icon = loadedAd.e();
                        Drawable drawable = icon != null ? icon.b : null;
                        imageView.setImageDrawable(drawable);
                        iconView.setVisibility(View.VISIBLE);
                    }
                }
            }

            // setAdvertiserView is not called here, so this is whatever was registered before. It
            // ends GONE whether or not text was set.
            View advertiserView = nativeAdView.getAdvertiserView();
            if (advertiserView != null) {
                if (loadedAd.a() != null) {
                    ((TextView) advertiserView).setText(loadedAd.a());
                }
                advertiserView.setVisibility(View.GONE);
            }
            // Comes last, after every asset view is registered and filled.
            nativeAdView.setNativeAd(loadedAd);
        } catch (Exception exception) {
            Timber.tag(this.tag);
            Timber.d("displayNativeAd: " + exception.getMessage());
        }
    }

    /**
     * Logs any exception from the loader coroutine and does nothing else.
     */
    private final class CoroutineExceptionHandlerImpl extends ib.a_2 implements w_2 {

        public CoroutineExceptionHandlerImpl() {
            super(w_2.a_2.q);
        }

        @Override
        public void m0(ib.f context, Throwable exception) {
            Timber.tag(tag);
            Timber.d(String.valueOf(exception));
        }
    }

}
