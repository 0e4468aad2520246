// View binding of res/layout/activity_on_boardings.xml, written by hand like ViewBinding's generated code.
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;
import com.veldavia.chatassistantapp.R;

public class ActivityOnboardingBinding {
    public final ConstraintLayout root;
    public final DotsIndicator dotsIndicator;
    public final TextView finish;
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

    public ConstraintLayout getRoot() {
        return root;
    }

    public static ActivityOnboardingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityOnboardingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_on_boardings, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up every view of the layout under rootView; a missing one throws NullPointerException
     * naming its id.
     * Like the callers' own lookups, it also requires loading_layout, which it does not keep.
     */
    public static ActivityOnboardingBinding bind(View rootView) {
        int id;
        missingId:
        {
            id = R.id.dots_indicator;
            DotsIndicator dotsIndicator = ViewBindings.findChildViewById(rootView, id);
            if (dotsIndicator == null) {
                break missingId;
            }
            id = R.id.finish;
            TextView finish = ViewBindings.findChildViewById(rootView, id);
            if (finish == null) {
                break missingId;
            }
            id = R.id.loading_layout;
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.native_adView;
            View nativeAdViewRoot = ViewBindings.findChildViewById(rootView, id);
            if (nativeAdViewRoot == null) {
                break missingId;
            }
            NativeAdBinding nativeAdView = NativeAdBinding.bind(nativeAdViewRoot);
            id = R.id.native_container;
            FrameLayout nativeContainer = ViewBindings.findChildViewById(rootView, id);
            if (nativeContainer == null) {
                break missingId;
            }
            id = R.id.view_pager;
            ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }
            return new ActivityOnboardingBinding((ConstraintLayout) rootView, dotsIndicator, finish, nativeAdView, nativeContainer, viewPager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
