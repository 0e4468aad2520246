// View binding of res/layout/fragment_home.xml, written by hand like ViewBinding's generated code.
// Its fields live in HomeBinding, the name the pager actions read it by.
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.veldavia.chatassistantapp.R;

public class FragmentHomeBinding extends HomeBinding {

    public FragmentHomeBinding(NestedScrollView root, ConstraintLayout bottomContainer, TextView chatNow, Guideline horizontal, NativeAdBinding nativeAdView, FrameLayout nativeContainer, ViewPager2 recyclerView, TextView remainingMessages, TextView title) {
        super(root, bottomContainer, chatNow, horizontal, nativeAdView, nativeContainer, recyclerView, remainingMessages, title);
    }

    public static FragmentHomeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentHomeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up every view of the layout under rootView; a missing one throws NullPointerException
     * naming its id.
     */
    public static FragmentHomeBinding bind(View rootView) {
        int id;
        missingId:
        {
            id = R.id.bottom_container;
            ConstraintLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
            if (bottomContainer == null) {
                break missingId;
            }
            id = R.id.chat_now;
            TextView chatNow = ViewBindings.findChildViewById(rootView, id);
            if (chatNow == null) {
                break missingId;
            }
            id = R.id.horizontal;
            Guideline horizontal = ViewBindings.findChildViewById(rootView, id);
            if (horizontal == null) {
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
            id = R.id.recyclerView;
            ViewPager2 recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            id = R.id.remaining_messages;
            TextView remainingMessages = ViewBindings.findChildViewById(rootView, id);
            if (remainingMessages == null) {
                break missingId;
            }
            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            return new FragmentHomeBinding((NestedScrollView) rootView, bottomContainer, chatNow, horizontal, nativeAdView, nativeContainer, recyclerView, remainingMessages, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
