/*
 * Onboarding screen that applies the language saved in "my_preferences" before the activity
 * context is attached, then builds its layout by hand, checking each required view and failing
 * fast on the first one missing. Once the views are found, a ViewPager shows three slide layouts
 * with a dots indicator. The same slide list and binding go to the page-change listener and to the
 * finish button's click listener. A native ad is then loaded into the layout's container, and the
 * purchase flag read from the same preferences is passed to the ad loader. Two lazies supply the
 * ad helper and the preferences, and onCreate is the first code that reads either.
 */
package com.veldavia.chatassistantapp.activities;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.q_2;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import ads.AdmobNativeAd;

import cb.g_2;

import com.veldavia.chatassistantapp.R;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

import config.AdUnits;

import databinding.ActivityOnboardingBinding;


import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import locale.LocaleManager;

import app.listeners.OnBoardingPageChangeListener;
import app.listeners.OnBoardingPagerAdapter;
import app.listeners.OnboardingClickListener;


import s8.d_2;

import java.util.ArrayList;
import java.util.List;

public final class OnBoardingsActivity extends AppCompatActivity {
    /**
     * Created on first getValue in onCreate; SYNCHRONIZED mode lets only one thread run the
     * initializer, which looks up an AdmobNativeAd through the object d_2.g returns for this
     * activity.
     */
    public final Lazy adManager = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new Function0() {
        @Override
        public final Object invoke() {
            return d_2.g(OnBoardingsActivity.this).a(null, Reflection.getOrCreateKotlinClass(AdmobNativeAd.class), null);
        }
    });
    /**
     * Assigned in the constructor; it reads through the activity itself, so it only works once a
     * base context has been attached.
     */
    public final Lazy preferences;


    /**
     * Reads preferences from the incoming base context rather than the lazy field, because the
     * activity's own context methods have no base to delegate to until super.attachBaseContext
     * runs.
     */
    @Override
    public final void attachBaseContext(Context base) {
        qb.j_2.f("base", base);

        SharedPreferences preferences = base.getSharedPreferences("my_preferences", Context.MODE_PRIVATE);
        qb.j_2.e("context.getSharedPrefere\u2026s\", Context.MODE_PRIVATE)", preferences);
        LocaleManager languageHelper = new LocaleManager(preferences);

        // With no stored key the lookup falls back to "English", which selects the "en" locale
        // below.
        String selectedCode = preferences.getString("language", "English");

        if (selectedCode != null) {
            // Maps the stored display name to a language code and attaches the context returned by
            // setLocale; for example, a stored "German" attaches setLocale(base, "de"), so
            // resources load from the German set.
            switch (selectedCode) {
                case "German":
                    super.attachBaseContext(languageHelper.setLocale(base, "de"));
                    break;
                case "Arabic":
                    super.attachBaseContext(languageHelper.setLocale(base, "ar"));
                    break;
                case "English":
                    super.attachBaseContext(languageHelper.setLocale(base, "en"));
                    break;
                case "French":
                    super.attachBaseContext(languageHelper.setLocale(base, "fr"));
                    break;
                case "Spanish":
                    super.attachBaseContext(languageHelper.setLocale(base, "es"));
                    break;
                case "Italian":
                    super.attachBaseContext(languageHelper.setLocale(base, "it"));
                    break;
                case "Persian":
                    super.attachBaseContext(languageHelper.setLocale(base, "fa"));
                    break;
                case "Urdu":
                    super.attachBaseContext(languageHelper.setLocale(base, "ur"));
                    break;
                case "Turkish":
                    super.attachBaseContext(languageHelper.setLocale(base, "tr"));
                    break;
                case "Afrikaans":
                    super.attachBaseContext(languageHelper.setLocale(base, "af"));
                    break;
                case "Bengali":
                    super.attachBaseContext(languageHelper.setLocale(base, "bn"));
                    break;
                case "Russian":
                    super.attachBaseContext(languageHelper.setLocale(base, "ru"));
                    break;
                case "Japanese":
                    super.attachBaseContext(languageHelper.setLocale(base, "ja"));
                    break;
                case "Hindi":
                    super.attachBaseContext(languageHelper.setLocale(base, "hi"));
                    break;
                case "Korean":
                    super.attachBaseContext(languageHelper.setLocale(base, "ko"));
                    break;
                case "Ukrainian":
                    super.attachBaseContext(languageHelper.setLocale(base, "uk"));
                    break;
                case "Indonesian":
                    // "in" is the older ISO code for Indonesian that Java's Locale has long used
                    // in place of "id".
                    super.attachBaseContext(languageHelper.setLocale(base, "in"));
                    break;
                case "Dutch":
                    super.attachBaseContext(languageHelper.setLocale(base, "nl"));
                    break;
                case "Greek":
                    super.attachBaseContext(languageHelper.setLocale(base, "el"));
                    break;
                case "Swedish":
                    super.attachBaseContext(languageHelper.setLocale(base, "sv"));
                    break;
                case "Portuguese":
                    super.attachBaseContext(languageHelper.setLocale(base, "pt"));
                    break;
                case "Czech":
                    super.attachBaseContext(languageHelper.setLocale(base, "cs"));
                    break;
                case "Hebrew":
                    // "iw" is the older ISO code for Hebrew that Java's Locale has long used in
                    // place of "he".
                    super.attachBaseContext(languageHelper.setLocale(base, "iw"));
                    break;
                case "Polish":
                    super.attachBaseContext(languageHelper.setLocale(base, "pl"));
                    break;
                case "Vietnamese":
                    super.attachBaseContext(languageHelper.setLocale(base, "vi"));
                    break;
                case "Romanian":
                    super.attachBaseContext(languageHelper.setLocale(base, "ro"));
                    break;
                case "Bulgarian":
                    super.attachBaseContext(languageHelper.setLocale(base, "bg"));
                    break;
                case "Danish":
                    super.attachBaseContext(languageHelper.setLocale(base, "da"));
                    break;
                case "Chinese":
                    super.attachBaseContext(languageHelper.setLocale(base, "zh"));
                    break;
                case "Finnish":
                    super.attachBaseContext(languageHelper.setLocale(base, "fi"));
                    break;
                case "Hungarian":
                    super.attachBaseContext(languageHelper.setLocale(base, "hu"));
                    break;
                case "Estonian":
                    super.attachBaseContext(languageHelper.setLocale(base, "et"));


                    break;
                case "Thai":
                    super.attachBaseContext(languageHelper.setLocale(base, "th"));
                    break;

                case "Malay":
                    super.attachBaseContext(languageHelper.setLocale(base, "ms"));
                    break;
                case "Latvian":
                    super.attachBaseContext(languageHelper.setLocale(base, "lv"));
                    break;
                case "Lithuanian":
                    super.attachBaseContext(languageHelper.setLocale(base, "lt"));
                    break;
                case "Filipino":
                    // Filipino uses the three-letter code "fil" because it has no two-letter ISO
                    // 639-1 code.
                    super.attachBaseContext(languageHelper.setLocale(base, "fil"));
                    break;
                case "Slovenian":
                    super.attachBaseContext(languageHelper.setLocale(base, "sl"));
                    break;

                case "Croatian":
                    super.attachBaseContext(languageHelper.setLocale(base, "hr"));
                    break;

                case "Icelandic":
                    super.attachBaseContext(languageHelper.setLocale(base, "is"));
                    break;
                case "Norwegian":
                    super.attachBaseContext(languageHelper.setLocale(base, "no"));
                    break;
                case "Catalan":
                    super.attachBaseContext(languageHelper.setLocale(base, "ca"));
                    break;
                // An unrecognised name attaches the base context unchanged, so the device locale
                // stays in effect.
                default:
                    super.attachBaseContext(base);
            }
        }
    }


    /**
     * Binds views without generated binding code: every lookup records its id first, so whichever
     * lookup returns null determines the resource name in the thrown exception.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityOnboardingBinding binding;
        q_2 adViewBinding;
        // Inflated with no parent and not attached; setContentView adds the root once every view
        // has been found.
        View inflate = getLayoutInflater().inflate(R.layout.activity_on_boardings, null, false);
        // id always holds the id of the activity-level lookup in progress; the throw at the end of
        // the method reports it.
        int id = R.id.dots_indicator;
        DotsIndicator dotsIndicator = (DotsIndicator) q_2.j(inflate, R.id.dots_indicator);
        // Labelled block so that a missing activity-level view found after the ad subtree can jump
        // straight to the final throw.
        findViews:
        if (dotsIndicator != null) {
            id = R.id.finish;
            TextView textView = (TextView) q_2.j(inflate, R.id.finish);
            if (textView != null) {
                id = R.id.loading_layout;
                TextView textView2 = (TextView) q_2.j(inflate, R.id.loading_layout);
                if (textView2 != null) {
                    id = R.id.native_adView;
                    // The ad subtree's children are searched within adView, and their ids go into
                    // adId so that a failure there is reported from the ad view's resources.
                    View adView = q_2.j(inflate, R.id.native_adView);
                    if (adView != null) {
                        int adId = R.id.ad_app_icon;
                        ImageView imageView = (ImageView) q_2.j(adView, R.id.ad_app_icon);
                        if (imageView != null) {
                            adId = R.id.ad_body;
                            TextView textView3 = (TextView) q_2.j(adView, R.id.ad_body);
                            if (textView3 != null) {
                                adId = R.id.ad_call_to_action;
                                TextView textView4 = (TextView) q_2.j(adView, R.id.ad_call_to_action);
                                if (textView4 != null) {
                                    adId = R.id.ad_headline;
                                    TextView textView5 = (TextView) q_2.j(adView, R.id.ad_headline);
                                    if (textView5 != null) {
                                        adId = R.id.ad_notification_view;
                                        TextView textView6 = (TextView) q_2.j(adView, R.id.ad_notification_view);
                                        if (textView6 != null) {
                                            adId = R.id.background;
                                            ConstraintLayout constraintLayout = (ConstraintLayout) q_2.j(adView, R.id.background);
                                            if (constraintLayout != null) {
                                                adId = R.id.content;
                                                ConstraintLayout constraintLayout2 = (ConstraintLayout) q_2.j(adView, R.id.content);
                                                if (constraintLayout2 != null) {
                                                    adId = R.id.media_view;
                                                    MediaView mediaView = (MediaView) q_2.j(adView, R.id.media_view);
                                                    if (mediaView != null) {
                                                        adId = R.id.middle;
                                                        ConstraintLayout constraintLayout3 = (ConstraintLayout) q_2.j(adView, R.id.middle);
                                                        if (constraintLayout3 != null) {
                                                            // The included ad root must really be a
                                                            // NativeAdView; a different root type fails here
                                                            // with a ClassCastException rather than with the
                                                            // missing-view message.
                                                            NativeAdView nativeAdView = (NativeAdView) adView;
                                                            adViewBinding = new q_2(nativeAdView);
                                                            // Back to activity-level lookups after the ad
                                                            // subtree, so id is again the one tracked.
                                                            id = R.id.native_container;
                                                            FrameLayout frameLayout = (FrameLayout) q_2.j(inflate, R.id.native_container);
                                                            if (frameLayout != null) {
                                                                id = R.id.view_pager;
                                                                ViewPager viewPager = (ViewPager) q_2.j(inflate, R.id.view_pager);
                                                                if (viewPager != null) {
                                                                    // The layout root must be a ConstraintLayout; it
                                                                    // becomes both the binding's root and the content
                                                                    // view.
                                                                    ConstraintLayout root = (ConstraintLayout) inflate;
                                                                    binding = new ActivityOnboardingBinding(root, dotsIndicator, textView, adViewBinding, frameLayout, viewPager);
                                                                    setContentView(root);
                                                                    // The adapter, the page-change listener and the
                                                                    // finish listener share one slide list, so adding a
                                                                    // layout here changes the page count in all three.
                                                                    List slides = a.a_2.v(new Integer[]{R.layout.slide1, R.layout.slide2, R.layout.slide3});
                                                                    viewPager.setAdapter(new OnBoardingPagerAdapter(this, slides));
                                                                    new g_2().d(dotsIndicator, viewPager);
                                                                    // Added after the adapter is set, so the listener is
                                                                    // attached to a pager that already holds all three
                                                                    // pages.
                                                                    OnBoardingPageChangeListener onBoardingPageChangeListener = new OnBoardingPageChangeListener(slides, binding, this);
                                                                    viewPager.addOnPageChangeListener(onBoardingPageChangeListener);
                                                                    // First read of the lazy, so the ad helper is
                                                                    // created here, on the main thread.
                                                                    AdmobNativeAd nativeAd = (AdmobNativeAd) this.adManager.getValue();
                                                                    String str = AdUnits.nativeAdUnitId;
                                                                    SharedPreferences sharedPreferences = (SharedPreferences) this.preferences.getValue();
                                                                    qb.j_2.f("<this>", sharedPreferences);
                                                                    // The purchase flag defaults to false when absent,
                                                                    // and it is read again on every onCreate, so a
                                                                    // change made elsewhere is seen the next time this
                                                                    // screen is created.
                                                                    nativeAd.loadNativeAd(this, frameLayout, nativeAdView, str, sharedPreferences.getBoolean("is_purchased", false), true);
                                                                    // The finish button gets the same binding and slide
                                                                    // list as the page-change listener, plus this
                                                                    // activity and the constant 0.
                                                                    textView.setOnClickListener(new OnboardingClickListener(binding, slides, this, 0));
                                                                    // Returning here is the only way out without an
                                                                    // exception; each null check that fails falls
                                                                    // through to one of the throws below.
                                                                    return;
                                                                }
                                                            }
                                                            // Report the missing view of the activity layout, not of the ad view
                                                            break findViews;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // Reached when a child of the ad view is missing; adId names it, resolved
                        // through the ad view's resources.
                        throw new NullPointerException("Missing required view with ID: ".concat(adView.getResources().getResourceName(adId)));
                    }
                }
            }
        }
        // Reached when an activity-level view is missing, or through the labelled break; id names
        // the view.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }

    /**
     * Kotlin's single-argument lazy is synchronized by default, so the preferences are opened once
     * even if several threads read them.
     */
    public OnBoardingsActivity() {
        this.preferences = LazyKt.lazy(new PreferencesProvider());
    }
    /**
     * Opens "my_preferences" through the activity itself, which is why nothing may read the
     * preferences field before attachBaseContext.
     */
    final class PreferencesProvider extends Lambda implements Function0 {

        public PreferencesProvider() {
            super(0);
        }

        @Override
        public final Object invoke() {
            Context context = OnBoardingsActivity.this;
            qb.j_2.f("context", context);
            // Mode 0 is Context.MODE_PRIVATE, the same file and mode that attachBaseContext opens.
            SharedPreferences sharedPreferences = context.getSharedPreferences("my_preferences", 0);
            qb.j_2.e("context.getSharedPrefere\u2026s\", Context.MODE_PRIVATE)", sharedPreferences);
            return sharedPreferences;
        }
    }
}
