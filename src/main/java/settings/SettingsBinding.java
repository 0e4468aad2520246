// The fields of the view binding of res/layout/fragment_settings.xml; databinding.FragmentSettingsBinding
// builds it. Both names are one binding.
package settings;

import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import databinding.NativeAdViewBinding;

/**
 * A plain holder: every field is public and final, so callers read the views directly and none can
 * be swapped after construction.
 */
public class SettingsBinding {
    /**
     * A NestedScrollView as root, so the settings rows scroll together as one list.
     */
    public final NestedScrollView root;
    public final ConstraintLayout bubbleContainer;
    public final ConstraintLayout historyContainer;
    public final ConstraintLayout languageContainer;
    /**
     * A nested binding object rather than a View; the ad's own views are reached through it, while
     * nativeContainer is the FrameLayout frame around the ad area.
     */
    public final NativeAdViewBinding nativeAdView;
    public final FrameLayout nativeContainer;
    public final ConstraintLayout privacyContainer;
    public final ConstraintLayout rateUsContainer;
    public final ConstraintLayout soundContainer;
    public final SwitchCompat soundSwitch;
    public final TextView versionName;

    /**
     * Protected, so instances come only from a subclass or from code in package settings; each
     * argument is stored exactly as passed, without null checks, so every field holds whatever the
     * caller handed in.
     */
    protected SettingsBinding(NestedScrollView root, ConstraintLayout bubbleContainer, ConstraintLayout historyContainer, ConstraintLayout languageContainer, NativeAdViewBinding nativeAdView, FrameLayout nativeContainer, ConstraintLayout privacyContainer, ConstraintLayout rateUsContainer, ConstraintLayout soundContainer, SwitchCompat soundSwitch, TextView versionName) {
        this.root = root;
        this.bubbleContainer = bubbleContainer;
        this.historyContainer = historyContainer;
        this.languageContainer = languageContainer;
        this.nativeAdView = nativeAdView;
        this.nativeContainer = nativeContainer;
        this.privacyContainer = privacyContainer;
        this.rateUsContainer = rateUsContainer;
        this.soundContainer = soundContainer;
        this.soundSwitch = soundSwitch;
        this.versionName = versionName;
    }
}
