// View binding of res/layout/fragment_chats.xml, written by hand like ViewBinding's generated code.
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;
import com.airbnb.lottie.LottieAnimationView;
import com.veldavia.chatassistantapp.R;

public class ChatsBinding {
    public final ConstraintLayout root;
    public final FrameLayout adContainer;
    public final LottieAnimationView animation;
    public final View line;
    public final RelativeLayout moveBottom;
    public final EditText query;
    public final RecyclerView recyclerView;
    public final RelativeLayout sendButton;

    public ChatsBinding(ConstraintLayout root, FrameLayout adContainer, LottieAnimationView animation, View line, RelativeLayout moveBottom, EditText query, RecyclerView recyclerView, RelativeLayout sendButton) {
        this.root = root;
        this.adContainer = adContainer;
        this.animation = animation;
        this.line = line;
        this.moveBottom = moveBottom;
        this.query = query;
        this.recyclerView = recyclerView;
        this.sendButton = sendButton;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    public static ChatsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ChatsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_chats, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up every view of the layout under rootView; a missing one throws NullPointerException
     * naming its id.
     * Like the callers' own lookups, it also requires bottom, count, progress, remaining_messages, which it does not keep.
     */
    public static ChatsBinding bind(View rootView) {
        int id;
        missingId:
        {
            id = R.id.ad_container;
            FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
            if (adContainer == null) {
                break missingId;
            }
            id = R.id.animation;
            LottieAnimationView animation = ViewBindings.findChildViewById(rootView, id);
            if (animation == null) {
                break missingId;
            }
            id = R.id.bottom;
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.count;
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.line;
            View line = ViewBindings.findChildViewById(rootView, id);
            if (line == null) {
                break missingId;
            }
            id = R.id.move_bottom;
            RelativeLayout moveBottom = ViewBindings.findChildViewById(rootView, id);
            if (moveBottom == null) {
                break missingId;
            }
            id = R.id.progress;
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.query;
            EditText query = ViewBindings.findChildViewById(rootView, id);
            if (query == null) {
                break missingId;
            }
            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            id = R.id.remaining_messages;
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.send_button;
            RelativeLayout sendButton = ViewBindings.findChildViewById(rootView, id);
            if (sendButton == null) {
                break missingId;
            }
            return new ChatsBinding((ConstraintLayout) rootView, adContainer, animation, line, moveBottom, query, recyclerView, sendButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
