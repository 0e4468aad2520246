// The fields of the view binding of res/layout/fragment_home.xml; FragmentHomeBinding builds it.
// Both names are one binding: HomeFragment holds a FragmentHomeBinding.
package databinding;

import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewpager2.widget.ViewPager2;

/**
 * The base class that holds the home screen's views; FragmentHomeBinding supplies them.
 */
public class HomeBinding {
    public final NestedScrollView root;
    public final ConstraintLayout bottomContainer;
    public final TextView chatNow;
    public final Guideline horizontal;
    /**
     * The nested binding of the included native ad layout, not a single view.
     */
    public final NativeAdBinding nativeAdView;
    public final FrameLayout nativeContainer;
    /**
     * Named recyclerView, but it is a ViewPager2.
     */
    public final ViewPager2 recyclerView;
    public final TextView remainingMessages;
    public final TextView title;

    /**
     * Protected, so code outside this package can create a HomeBinding only through a subclass.
     */
    protected HomeBinding(NestedScrollView root, ConstraintLayout bottomContainer, TextView chatNow, Guideline horizontal, NativeAdBinding nativeAdView, FrameLayout nativeContainer, ViewPager2 recyclerView, TextView remainingMessages, TextView title) {
        this.root = root;
        this.bottomContainer = bottomContainer;
        this.chatNow = chatNow;
        this.horizontal = horizontal;
        this.nativeAdView = nativeAdView;
        this.nativeContainer = nativeContainer;
        this.recyclerView = recyclerView;
        this.remainingMessages = remainingMessages;
        this.title = title;
    }
}
