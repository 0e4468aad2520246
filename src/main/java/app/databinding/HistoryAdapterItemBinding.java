// View binding of res/layout/history_adapter_item.xml, written by hand like ViewBinding's generated code.
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import com.veldavia.chatassistantapp.R;

public class HistoryAdapterItemBinding {
    public final ConstraintLayout root;
    public final TextView dateTime;
    public final TextView desc;
    public final ImageView thumbnail;
    public final TextView title;

    public HistoryAdapterItemBinding(ConstraintLayout root, TextView dateTime, TextView desc, ImageView thumbnail, TextView title) {
        this.root = root;
        this.dateTime = dateTime;
        this.desc = desc;
        this.thumbnail = thumbnail;
        this.title = title;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    public static HistoryAdapterItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static HistoryAdapterItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.history_adapter_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up every view of the layout under rootView; a missing one throws NullPointerException
     * naming its id.
     */
    public static HistoryAdapterItemBinding bind(View rootView) {
        int id;
        missingId:
        {
            id = R.id.dateTime;
            TextView dateTime = ViewBindings.findChildViewById(rootView, id);
            if (dateTime == null) {
                break missingId;
            }
            id = R.id.desc;
            TextView desc = ViewBindings.findChildViewById(rootView, id);
            if (desc == null) {
                break missingId;
            }
            id = R.id.thumbnail;
            ImageView thumbnail = ViewBindings.findChildViewById(rootView, id);
            if (thumbnail == null) {
                break missingId;
            }
            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            return new HistoryAdapterItemBinding((ConstraintLayout) rootView, dateTime, desc, thumbnail, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
