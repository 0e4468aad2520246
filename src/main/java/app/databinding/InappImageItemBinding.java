// View binding of res/layout/inapp_image_item.xml, written by hand like ViewBinding's generated code.
package app.databinding;

import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Holds the three views of one in-app image row, all final and set once by the constructor.
 */
public class InappImageItemBinding {
    public final ConstraintLayout root;
    public final ImageView thumbnail;
    public final TextView title;

    /**
     * No argument is checked; nulls are kept as given.
     */
    public InappImageItemBinding(ConstraintLayout root, ImageView thumbnail, TextView title) {
        this.root = root;
        this.thumbnail = thumbnail;
        this.title = title;
    }
}
