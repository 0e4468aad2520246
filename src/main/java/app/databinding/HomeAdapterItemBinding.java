// View binding of res/layout/home_adapter_item.xml, written by hand like ViewBinding's generated code.
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBindings;
import com.veldavia.chatassistantapp.R;

public class HomeAdapterItemBinding {
    public final ConstraintLayout root;
    public final ImageView backArrow;
    public final TextView chatNow;
    public final TextView desc;
    public final ImageView forwardArrow;
    public final TextView title;
    public final ConstraintLayout view;

    public HomeAdapterItemBinding(ConstraintLayout root, ImageView backArrow, TextView chatNow, TextView desc, ImageView forwardArrow, TextView title, ConstraintLayout view) {
        this.root = root;
        this.backArrow = backArrow;
        this.chatNow = chatNow;
        this.desc = desc;
        this.forwardArrow = forwardArrow;
        this.title = title;
        this.view = view;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    public static HomeAdapterItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static HomeAdapterItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.home_adapter_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up every view of the layout under rootView; a missing one throws NullPointerException
     * naming its id.
     * Like the callers' own lookups, it also requires belowBorder, bottomBorder, centerBorder, endBorder, startBorder, topBorder, upperBorder, which it does not keep.
     */
    public static HomeAdapterItemBinding bind(View rootView) {
        int id;
        missingId:
        {
            id = R.id.back_arrow;
            ImageView backArrow = ViewBindings.findChildViewById(rootView, id);
            if (backArrow == null) {
                break missingId;
            }
            id = R.id.belowBorder;
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.bottomBorder;
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.centerBorder;
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.chat_now;
            TextView chatNow = ViewBindings.findChildViewById(rootView, id);
            if (chatNow == null) {
                break missingId;
            }
            id = R.id.desc;
            TextView desc = ViewBindings.findChildViewById(rootView, id);
            if (desc == null) {
                break missingId;
            }
            id = R.id.endBorder;
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.forward_arrow;
            ImageView forwardArrow = ViewBindings.findChildViewById(rootView, id);
            if (forwardArrow == null) {
                break missingId;
            }
            id = R.id.startBorder;
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            id = R.id.topBorder;
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.upperBorder;
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.view;
            ConstraintLayout view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) {
                break missingId;
            }
            return new HomeAdapterItemBinding((ConstraintLayout) rootView, backArrow, chatNow, desc, forwardArrow, title, view);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
