// View binding of res/layout/fragment_history.xml, written by hand like ViewBinding's generated code.
package databinding;

import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Stores the history screen's four views as they were found at inflation. It does no lookup and no
 * null check, so whatever the caller passes is what every reader gets.
 */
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
}
