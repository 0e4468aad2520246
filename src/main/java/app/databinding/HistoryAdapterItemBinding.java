// View binding of res/layout/history_adapter_item.xml, written by hand like ViewBinding's generated code.
package app.databinding;

import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Holds the views of one history row; every field is final and set only by the constructor, so a
 * holder keeps the same views for its whole life.
 */
public class HistoryAdapterItemBinding {
    public final ConstraintLayout root;
    public final TextView dateTime;
    public final TextView desc;
    public final ImageView thumbnail;
    public final TextView title;

    /**
     * The constructor checks nothing, so a null argument is stored as it is.
     */
    public HistoryAdapterItemBinding(ConstraintLayout root, TextView dateTime, TextView desc, ImageView thumbnail, TextView title) {
        this.root = root;
        this.dateTime = dateTime;
        this.desc = desc;
        this.thumbnail = thumbnail;
        this.title = title;
    }
}
