// View binding of res/layout/fragment_history.xml, written by hand like ViewBinding's generated code.
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;
import com.veldavia.chatassistantapp.R;

public class HistoryBinding {
    public final ConstraintLayout root;
    public final FrameLayout adContainer;
    public final TextView noHistory;
    public final RecyclerView recyclerView;

    public HistoryBinding(ConstraintLayout root, FrameLayout adContainer, TextView noHistory, RecyclerView recyclerView) {
        this.root = root;
        this.adContainer = adContainer;
        this.noHistory = noHistory;
        this.recyclerView = recyclerView;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    public static HistoryBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static HistoryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_history, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up every view of the layout under rootView; a missing one throws NullPointerException
     * naming its id.
     */
    public static HistoryBinding bind(View rootView) {
        int id;
        missingId:
        {
            id = R.id.ad_container;
            FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
            if (adContainer == null) {
                break missingId;
            }
            id = R.id.no_history;
            TextView noHistory = ViewBindings.findChildViewById(rootView, id);
            if (noHistory == null) {
                break missingId;
            }
            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            return new HistoryBinding((ConstraintLayout) rootView, adContainer, noHistory, recyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
