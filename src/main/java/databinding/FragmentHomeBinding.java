// View binding of res/layout/fragment_home.xml, written by hand like ViewBinding's generated code.
// Its fields live in HomeBinding, the name the pager actions read it by.
package databinding;

import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Adds no fields of its own. It passes every view to HomeBinding's protected constructor, so code
 * holding either type reads the same views.
 */
public class FragmentHomeBinding extends HomeBinding {

    public FragmentHomeBinding(NestedScrollView root, ConstraintLayout bottomContainer, TextView chatNow, Guideline horizontal, NativeAdBinding nativeAdView, FrameLayout nativeContainer, ViewPager2 recyclerView, TextView remainingMessages, TextView title) {
        // The argument order must match HomeBinding's parameters. chatNow, remainingMessages and
        // title are all TextViews, so swapping them would compile but put views in the wrong
        // fields.
        super(root, bottomContainer, chatNow, horizontal, nativeAdView, nativeContainer, recyclerView, remainingMessages, title);
    }
}
