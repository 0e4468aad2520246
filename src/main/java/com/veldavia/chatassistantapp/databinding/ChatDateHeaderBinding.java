// View binding of res/layout/chat_date_header.xml, written by hand like ViewBinding's generated code.
package com.veldavia.chatassistantapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import com.veldavia.chatassistantapp.R;

/**
 * Holds the date header's two views, both final and set once; inflate and bind are the only places
 * where this class builds one itself.
 */
public class ChatDateHeaderBinding {
    public final ConstraintLayout root;
    public final TextView dateTime;

    public ChatDateHeaderBinding(ConstraintLayout root, TextView dateTime) {
        this.root = root;
        this.dateTime = dateTime;
    }

    /**
     * When attachToParent is true, the inflated root is added to parent afterwards, so parent must
     * then be non-null; when it is false, the view is left detached.
     */
    public static ChatDateHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false to inflate makes it return the header's own root, which bind needs, rather
        // than the parent.
        View root = inflater.inflate(R.layout.chat_date_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up every view of the layout under rootView; a missing one throws NullPointerException
     * naming its id.
     */
    public static ChatDateHeaderBinding bind(View rootView) {
        int id;
        missingId:
        {
            id = R.id.dateTime;
            TextView dateTime = ViewBindings.findChildViewById(rootView, id);
            if (dateTime == null) {
                break missingId;
            }
            // Reached only when dateTime was found; rootView must be a ConstraintLayout, or the
            // cast throws.
            return new ChatDateHeaderBinding((ConstraintLayout) rootView, dateTime);
        }
        // id still names the lookup that failed, which here can only be dateTime.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
