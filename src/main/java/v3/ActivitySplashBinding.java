// View binding of res/layout/activity_splash.xml, written by hand like ViewBinding's generated code.
package v3;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import com.veldavia.chatassistantapp.R;

public class ActivitySplashBinding {
    public final ConstraintLayout root;
    public final FrameLayout adContainer;
    public final ProgressBar progressBarCyclic;
    public final TextView tvPrivacy;

    /**
     * Public, and stores the views as given; bind is the path that checks each one exists first.
     */
    public ActivitySplashBinding(ConstraintLayout root, FrameLayout adContainer, ProgressBar progressBarCyclic, TextView tvPrivacy) {
        this.root = root;
        this.adContainer = adContainer;
        this.progressBarCyclic = progressBarCyclic;
        this.tvPrivacy = tvPrivacy;
    }

    /**
     * Looks up every view of the layout under rootView; a missing one throws NullPointerException
     * naming its id.
     */
    public static ActivitySplashBinding bind(View rootView) {
        // id always holds the last id looked up, so after a break it names the view that was
        // missing.
        int id;
        // Each failed lookup breaks out of this labelled block to the throw below; the return is
        // reached only when all three views were found.
        missingId:
        {
            // Lookups run in this order, so if both ad_container and tv_privacy are missing the
            // message names ad_container.
            id = R.id.ad_container;
            FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
            if (adContainer == null) {
                break missingId;
            }
            id = R.id.progress_bar_cyclic;
            ProgressBar progressBarCyclic = ViewBindings.findChildViewById(rootView, id);
            if (progressBarCyclic == null) {
                break missingId;
            }
            id = R.id.tv_privacy;
            TextView tvPrivacy = ViewBindings.findChildViewById(rootView, id);
            if (tvPrivacy == null) {
                break missingId;
            }
            // The cast expects rootView to be the layout's ConstraintLayout root; any other view
            // type throws ClassCastException.
            return new ActivitySplashBinding((ConstraintLayout) rootView, adContainer, progressBarCyclic, tvPrivacy);
        }
        // getResourceName turns the numeric id into its full package:type/entry name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
