// View binding of res/layout/activity_on_boardings.xml, written by hand like ViewBinding's generated code.
package databinding;

import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

/**
 * Holds the onboarding screen's views as they were found when the layout was inflated, so callers
 * reach them without further lookups. The constructor only stores them and checks nothing.
 */
public class ActivityOnboardingBinding {
    public final ConstraintLayout root;
    public final DotsIndicator dotsIndicator;
    public final TextView finish;
    /**
     * The binding of the included native ad layout, kept as a nested binding rather than a single
     * view.
     */
    public final NativeAdBinding nativeAdView;
    public final FrameLayout nativeContainer;
    public final ViewPager viewPager;

    public ActivityOnboardingBinding(ConstraintLayout root, DotsIndicator dotsIndicator, TextView finish, NativeAdBinding nativeAdView, FrameLayout nativeContainer, ViewPager viewPager) {
        this.root = root;
        this.dotsIndicator = dotsIndicator;
        this.finish = finish;
        this.nativeAdView = nativeAdView;
        this.nativeContainer = nativeContainer;
        this.viewPager = viewPager;
    }
}
