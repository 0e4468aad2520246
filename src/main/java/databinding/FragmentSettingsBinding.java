// View binding of res/layout/fragment_settings.xml, written by hand like ViewBinding's generated code.
// Its fields live in settings.SettingsBinding, the name the settings listeners read it by.
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBindings;
import com.veldavia.chatassistantapp.R;
import settings.SettingsBinding;

public class FragmentSettingsBinding extends SettingsBinding {

    public FragmentSettingsBinding(NestedScrollView root, ConstraintLayout bubbleContainer, ConstraintLayout historyContainer, ConstraintLayout languageContainer, NativeAdViewBinding nativeAdView, FrameLayout nativeContainer, ConstraintLayout privacyContainer, ConstraintLayout rateUsContainer, ConstraintLayout soundContainer, SwitchCompat soundSwitch, TextView versionName) {
        super(root, bubbleContainer, historyContainer, languageContainer, nativeAdView, nativeContainer, privacyContainer, rateUsContainer, soundContainer, soundSwitch, versionName);
    }

    public static FragmentSettingsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentSettingsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_settings, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up every view of the layout under rootView; a missing one throws NullPointerException
     * naming its id.
     * Like the callers' own lookups, it also requires bottomGuideline, bubbles_icon, bubbles_title, constraintLayout, endGuideline, history_icon, history_title, language_icon, language_title, privacy_icon, privacy_title, rate_us_icon, rate_us_title, settings, sound_icon, sound_title, startGuideline, title_guideline, title_guideline_below, topGuideline, version_container, version_icon, version_title, which it does not keep.
     */
    public static FragmentSettingsBinding bind(View rootView) {
        int id;
        missingId:
        {
            id = R.id.bottomGuideline;
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.bubble_container;
            ConstraintLayout bubbleContainer = ViewBindings.findChildViewById(rootView, id);
            if (bubbleContainer == null) {
                break missingId;
            }
            id = R.id.bubbles_icon;
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.bubbles_title;
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.constraintLayout;
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.endGuideline;
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.history_container;
            ConstraintLayout historyContainer = ViewBindings.findChildViewById(rootView, id);
            if (historyContainer == null) {
                break missingId;
            }
            id = R.id.history_icon;
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.history_title;
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.language_container;
            ConstraintLayout languageContainer = ViewBindings.findChildViewById(rootView, id);
            if (languageContainer == null) {
                break missingId;
            }
            id = R.id.language_icon;
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.language_title;
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.native_adView;
            View nativeAdViewRoot = ViewBindings.findChildViewById(rootView, id);
            if (nativeAdViewRoot == null) {
                break missingId;
            }
            NativeAdViewBinding nativeAdView = NativeAdViewBinding.bind(nativeAdViewRoot);
            id = R.id.native_container;
            FrameLayout nativeContainer = ViewBindings.findChildViewById(rootView, id);
            if (nativeContainer == null) {
                break missingId;
            }
            id = R.id.privacy_container;
            ConstraintLayout privacyContainer = ViewBindings.findChildViewById(rootView, id);
            if (privacyContainer == null) {
                break missingId;
            }
            id = R.id.privacy_icon;
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.privacy_title;
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.rate_us_container;
            ConstraintLayout rateUsContainer = ViewBindings.findChildViewById(rootView, id);
            if (rateUsContainer == null) {
                break missingId;
            }
            id = R.id.rate_us_icon;
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.rate_us_title;
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.settings;
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.sound_container;
            ConstraintLayout soundContainer = ViewBindings.findChildViewById(rootView, id);
            if (soundContainer == null) {
                break missingId;
            }
            id = R.id.sound_icon;
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.sound_switch;
            SwitchCompat soundSwitch = ViewBindings.findChildViewById(rootView, id);
            if (soundSwitch == null) {
                break missingId;
            }
            id = R.id.sound_title;
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.startGuideline;
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.title_guideline;
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.title_guideline_below;
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.topGuideline;
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.version_container;
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.version_icon;
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.version_name;
            TextView versionName = ViewBindings.findChildViewById(rootView, id);
            if (versionName == null) {
                break missingId;
            }
            id = R.id.version_title;
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            return new FragmentSettingsBinding((NestedScrollView) rootView, bubbleContainer, historyContainer, languageContainer, nativeAdView, nativeContainer, privacyContainer, rateUsContainer, soundContainer, soundSwitch, versionName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
