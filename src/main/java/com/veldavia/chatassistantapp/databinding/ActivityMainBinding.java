// View binding of res/layout/activity_main.xml, written by hand like ViewBinding's generated code.
// Its fields live in views.MainBinding, the name the Java listeners read it by.
package com.veldavia.chatassistantapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.veldavia.chatassistantapp.R;
import views.MainBinding;

/**
 * Adds only the factory methods; the fields and their storage come from MainBinding through the
 * super constructor.
 */
public class ActivityMainBinding extends MainBinding {

    public ActivityMainBinding(ConstraintLayout root, BottomNavigationView bottomNav, FragmentContainerView navHostFragmentContentMain, MaterialToolbar toolbar) {
        super(root, bottomNav, navHostFragmentContentMain, toolbar);
    }

    /**
     * Inflates with no parent, so the root gets no layout params from one.
     */
    public static ActivityMainBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false and adding the view afterwards keeps root as the
        // layout's own view rather than the parent. If attachToParent is true, parent must be
        // non-null, or the addView call throws NullPointerException.
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up every view of the layout under rootView; a missing one throws NullPointerException
     * naming its id.
     */
    public static ActivityMainBinding bind(View rootView) {
        int id;
        // The labeled block lets a failed lookup break out while id still holds that view's id;
        // only a complete set of views reaches the return inside the block.
        missingId:
        {
            // Views are checked in this order, so when several are missing, the message names
            // bottom_nav.
            id = R.id.bottom_nav;
            BottomNavigationView bottomNav = ViewBindings.findChildViewById(rootView, id);
            if (bottomNav == null) {
                break missingId;
            }
            id = R.id.nav_host_fragment_content_main;
            FragmentContainerView navHostFragmentContentMain = ViewBindings.findChildViewById(rootView, id);
            if (navHostFragmentContentMain == null) {
                break missingId;
            }
            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            // The cast needs the root of activity_main to be a ConstraintLayout; any other root
            // type throws ClassCastException.
            return new ActivityMainBinding((ConstraintLayout) rootView, bottomNav, navHostFragmentContentMain, toolbar);
        }
        // getResourceName gives the full package:type/name form, so the message ends with
        // something like id/toolbar.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
