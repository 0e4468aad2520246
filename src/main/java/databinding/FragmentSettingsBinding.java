// View binding of res/layout/fragment_settings.xml, written by hand like ViewBinding's generated code.
// Its fields live in settings.SettingsBinding, the name the settings listeners read it by.
package databinding;

import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import settings.SettingsBinding;

/**
 * Adds nothing to settings.SettingsBinding; it forwards every view so that the settings listeners,
 * which take a SettingsBinding, accept this binding.
 */
public class FragmentSettingsBinding extends SettingsBinding {

    public FragmentSettingsBinding(NestedScrollView root, ConstraintLayout bubbleContainer, ConstraintLayout historyContainer, ConstraintLayout languageContainer, NativeAdViewBinding nativeAdView, FrameLayout nativeContainer, ConstraintLayout privacyContainer, ConstraintLayout rateUsContainer, ConstraintLayout soundContainer, SwitchCompat soundSwitch, TextView versionName) {
        // Six parameters are ConstraintLayout containers, so any mismatch with SettingsBinding's
        // parameter order would still compile but put views in the wrong fields.
        super(root, bubbleContainer, historyContainer, languageContainer, nativeAdView, nativeContainer, privacyContainer, rateUsContainer, soundContainer, soundSwitch, versionName);
    }
}
