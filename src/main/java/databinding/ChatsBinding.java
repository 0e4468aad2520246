// View binding of res/layout/fragment_chats.xml, written by hand like ViewBinding's generated code.
package databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.airbnb.lottie.LottieAnimationView;

/**
 * Holds the chat screen's views. The fields are final, so each binding is tied to one inflated
 * view tree and is stale once that tree is gone.
 */
public class ChatsBinding {
    public final ConstraintLayout root;
    public final FrameLayout adContainer;
    public final LottieAnimationView animation;
    public final View line;
    public final RelativeLayout moveBottom;
    /**
     * query is the text field the message is typed into. sendButton and moveBottom are
     * RelativeLayouts that act as tap targets.
     */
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
}
