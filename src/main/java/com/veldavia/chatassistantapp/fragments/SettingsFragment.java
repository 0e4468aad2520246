/*
 * Settings screen that inflates its layout, confirms that every required child view exists, and
 * keeps the views it uses in a binding. Once the view exists, it shows the version text, creates a
 * fullscreen dialog, and either hides the native ad container when the stored is_purchased flag is
 * true or loads a native ad into it. Each settings row then gets a click listener that is given
 * this fragment. The preferences and the ad helper are created on first use and last as long as
 * the fragment, while the binding and the dialog belong to a single view.
 */
package com.veldavia.chatassistantapp.fragments;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.activity.q_2;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;

import com.veldavia.chatassistantapp.R;

import ads.AdmobNativeAd;

import databinding.FragmentSettingsBinding;
import databinding.NativeAdViewBinding;


import java.util.Locale;

import app.listeners.DialogClickHandler;
import app.listeners.NavigationClickListener;
import app.listeners.SettingsClickListener;

import app.history.ui.SettingsBubbleDialogListener;
import app.history.ui.SettingsConsentClickListener;
import app.history.ui.SettingsMultiClickListener;

import config.AdUnits;
import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * The settings screen. The binding exists only between onCreateView and onDestroyView. The dialog
 * is created in onViewCreated and dismissed in onDestroyView.
 */
public final class SettingsFragment extends Fragment {
    /**
     * Null before onCreateView and after onDestroyView; onViewCreated can dereference it only
     * because onCreateView returns a view after setting it.
     */
    public FragmentSettingsBinding mBinding;
    /**
     * requireContext() is not called when the field is set up. The lambda runs on the first getValue().
     */
    public final Lazy settingsPreferences = LazyKt.lazy(
            () -> requireContext().getSharedPreferences("my_preferences", Context.MODE_PRIVATE));
    /**
     * One AdmobNativeAd is built on the first getValue and then reused by every later view of this
     * fragment.
     */
    public final Lazy nativeAdHelper = LazyKt.lazy(AdHelperInitializer.INSTANCE);
    /**
     * Replaced by a new dialog each time the view is created, so it only refers to the dialog of
     * the latest view.
     */
    public Dialog dialog;
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_settings, container, false);
        // Every required child is checked in layout order; the first missing one is reported below.
        int id = R.id.bottomGuideline;
        // Each break leaves id naming the view that was not found; if history_container were
        // absent, for example, the exception would report R.id.history_container.
        missingView:
        {
            // Views checked only for presence, such as guidelines, icons and titles, are looked up
            // and then discarded.
            if (q_2.j(view, id) == null) break missingView;
            id = R.id.bubble_container;
            ConstraintLayout bubbleContainer = (ConstraintLayout) q_2.j(view, id);
            if (bubbleContainer == null) break missingView;
            id = R.id.bubbles_icon;
            if (q_2.j(view, id) == null) break missingView;
            id = R.id.bubbles_title;
            if (q_2.j(view, id) == null) break missingView;
            id = R.id.constraintLayout;
            if (q_2.j(view, id) == null) break missingView;
            id = R.id.endGuideline;
            if (q_2.j(view, id) == null) break missingView;
            id = R.id.history_container;
            ConstraintLayout historyContainer = (ConstraintLayout) q_2.j(view, id);
            if (historyContainer == null) break missingView;
            id = R.id.history_icon;
            if (q_2.j(view, id) == null) break missingView;
            id = R.id.history_title;
            if (q_2.j(view, id) == null) break missingView;
            id = R.id.language_container;
            ConstraintLayout languageContainer = (ConstraintLayout) q_2.j(view, id);
            if (languageContainer == null) break missingView;
            id = R.id.language_icon;
            if (q_2.j(view, id) == null) break missingView;
            id = R.id.language_title;
            if (q_2.j(view, id) == null) break missingView;
            id = R.id.native_adView;
            View nativeAdViewRoot = q_2.j(view, id);
            if (nativeAdViewRoot == null) break missingView;
            // The native ad subtree gets its own nested binding, which the ad loader later fills
            // through its root view.
            NativeAdViewBinding nativeAdView = NativeAdViewBinding.bind(nativeAdViewRoot);
            id = R.id.native_container;
            FrameLayout nativeContainer = (FrameLayout) q_2.j(view, id);
            if (nativeContainer == null) break missingView;
            id = R.id.privacy_container;
            ConstraintLayout privacyContainer = (ConstraintLayout) q_2.j(view, id);
            if (privacyContainer == null) break missingView;
            id = R.id.privacy_icon;
            if (q_2.j(view, id) == null) break missingView;
            id = R.id.privacy_title;
            if (q_2.j(view, id) == null) break missingView;
            id = R.id.rate_us_container;
            ConstraintLayout rateUsContainer = (ConstraintLayout) q_2.j(view, id);
            if (rateUsContainer == null) break missingView;
            id = R.id.rate_us_icon;
            if (q_2.j(view, id) == null) break missingView;
            id = R.id.rate_us_title;
            if (q_2.j(view, id) == null) break missingView;
            id = R.id.settings;
            if (q_2.j(view, id) == null) break missingView;
            id = R.id.sound_container;
            ConstraintLayout soundContainer = (ConstraintLayout) q_2.j(view, id);
            if (soundContainer == null) break missingView;
            id = R.id.sound_icon;
            if (q_2.j(view, id) == null) break missingView;
            id = R.id.sound_switch;
            SwitchCompat soundSwitch = (SwitchCompat) q_2.j(view, id);
            if (soundSwitch == null) break missingView;
            id = R.id.sound_title;
            if (q_2.j(view, id) == null) break missingView;
            id = R.id.startGuideline;
            if (q_2.j(view, id) == null) break missingView;
            id = R.id.title_guideline;
            if (q_2.j(view, id) == null) break missingView;
            id = R.id.title_guideline_below;
            if (q_2.j(view, id) == null) break missingView;
            id = R.id.topGuideline;
            if (q_2.j(view, id) == null) break missingView;
            id = R.id.version_container;
            if (q_2.j(view, id) == null) break missingView;
            id = R.id.version_icon;
            if (q_2.j(view, id) == null) break missingView;
            id = R.id.version_name;
            TextView versionName = (TextView) q_2.j(view, id);
            if (versionName == null) break missingView;
            id = R.id.version_title;
            if (q_2.j(view, id) == null) break missingView;
            // The cast requires the layout root to be a NestedScrollView; any other root throws
            // ClassCastException here instead of the missing-view error.
            NestedScrollView root = (NestedScrollView) view;
            // Only the views the fragment touches after creation are kept.
            mBinding = new FragmentSettingsBinding(root, bubbleContainer, historyContainer, languageContainer,
                    nativeAdView, nativeContainer, privacyContainer, rateUsContainer, soundContainer,
                    soundSwitch, versionName);
            return root;
        }
        // Reached only through a break; getResourceName turns the numeric id into its
        // package:type/name form for the message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // The default locale is passed to String.format.
        mBinding.versionName.setText(String.format(Locale.getDefault(), "v 1.2.6"));
        // A new fullscreen dialog is made each time the view is created. onDestroyView dismisses it.
        dialog = new Dialog(requireContext(), android.R.style.Theme_Black_NoTitleBar_Fullscreen);

        mBinding.bubbleContainer.setOnClickListener(new SettingsBubbleDialogListener(this));

        // A missing key reads as false, so the ad is loaded unless a purchase was stored.
        if(getSettingsPreferences().getBoolean("is_purchased", false)){
            mBinding.nativeContainer.setVisibility(View.GONE);
        }else{
            ((AdmobNativeAd) nativeAdHelper.getValue()).loadNativeAd(
                    getActivity(),
                    mBinding.nativeContainer,
                    mBinding.nativeAdView.rootView,
                    AdUnits.NATIVE_AD_ID,
                    getSettingsPreferences().getBoolean("is_purchased", false),
                    false);
        }
        // Listeners are attached after the ad branch, so every row works whether the ad was hidden
        // or loaded; each listener is given this fragment, and the integers are passed on
        // unchanged.
        mBinding.languageContainer.setOnClickListener(new SettingsClickListener(this,1));
        mBinding.historyContainer.setOnClickListener(new NavigationClickListener(1,this));
        mBinding.rateUsContainer.setOnClickListener(new SettingsMultiClickListener(0,this));
        mBinding.soundContainer.setOnClickListener(new DialogClickHandler(1,this));
        mBinding.privacyContainer.setOnClickListener(new SettingsConsentClickListener(this));

    }

    @Override
    public final void onDestroyView() {
        // Runs the superclass teardown first, then dismisses this view's dialog, and clears the
        // binding last.
        super.onDestroyView();
        if (dialog != null) {
            dialog.dismiss();
        }
        // Releases the view hierarchy; any use of mBinding before the next onCreateView would
        // throw NullPointerException.
        mBinding = null;
    }

    /**
     * The first call runs the preferences lambda; later calls return the same preferences.
     */
    public final SharedPreferences getSettingsPreferences(){
        // The cast is needed because the Lazy field is declared without a type argument.
        return (SharedPreferences) settingsPreferences.getValue();
    }
}
