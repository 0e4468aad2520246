// View binding of res/layout/home_adapter_item.xml, written by hand like ViewBinding's generated code.
package app.databinding;

import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Holds the views of one home-screen row, all final and set only by the constructor; besides its
 * texts, the row has a back arrow and a forward arrow.
 */
public class HomeAdapterItemBinding {
    public final ConstraintLayout root;
    public final ImageView backArrow;
    public final TextView chatNow;
    public final TextView desc;
    public final ImageView forwardArrow;
    public final TextView title;
    /**
     * A second ConstraintLayout field, stored separately from root.
     */
    public final ConstraintLayout view;

    /**
     * Arguments are stored unchecked, so a null stays null.
     */
    public HomeAdapterItemBinding(ConstraintLayout root, ImageView backArrow, TextView chatNow, TextView desc, ImageView forwardArrow, TextView title, ConstraintLayout view) {
        this.root = root;
        this.backArrow = backArrow;
        this.chatNow = chatNow;
        this.desc = desc;
        this.forwardArrow = forwardArrow;
        this.title = title;
        this.view = view;
    }
}
