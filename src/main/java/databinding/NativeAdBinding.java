// View binding of res/layout/native_ad.xml, written by hand like ViewBinding's generated code.
// The layout is included (as native_adView / native_ad_view) wherever a native ad is shown; its root is
// the NativeAdView that ads.AdmobNativeAd fills.
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.veldavia.chatassistantapp.R;

/**
 * Holds the native ad layout's views: root is the NativeAdView itself and the rest are its
 * descendants, either looked up by bind or handed in directly. Subclasses reuse the same view
 * objects through the copy constructor instead of looking them up again.
 */
public class NativeAdBinding {
    public final NativeAdView root;
    public final ImageView adAppIcon;
    public final TextView adBody;
    public final TextView adCallToAction;
    public final TextView adHeadline;
    public final TextView adNotificationView;
    public final ConstraintLayout background;
    public final ConstraintLayout content;
    public final MediaView mediaView;
    public final ConstraintLayout middle;

    public NativeAdBinding(NativeAdView root, ImageView adAppIcon, TextView adBody, TextView adCallToAction, TextView adHeadline, TextView adNotificationView, ConstraintLayout background, ConstraintLayout content, MediaView mediaView, ConstraintLayout middle) {
        this.root = root;
        this.adAppIcon = adAppIcon;
        this.adBody = adBody;
        this.adCallToAction = adCallToAction;
        this.adHeadline = adHeadline;
        this.adNotificationView = adNotificationView;
        this.background = background;
        this.content = content;
        this.mediaView = mediaView;
        this.middle = middle;
    }

    /** A binding holding the same views as other (for the subclasses that are this binding under other names). */
    protected NativeAdBinding(NativeAdBinding other) {
        // Copies references, not views, so the new binding and other point at the very same
        // widgets.
        this(other.root, other.adAppIcon, other.adBody, other.adCallToAction, other.adHeadline,
                other.adNotificationView, other.background, other.content, other.mediaView, other.middle);
    }

    /**
     * Looks up every view of the layout under rootView; a missing one throws NullPointerException
     * naming its id.
     */
    public static NativeAdBinding bind(View rootView) {
        // id always holds the view currently being looked up, so when the block is left early it
        // names the missing one.
        int id;
        // The labeled block is a shared exit. Every failed lookup breaks out to the throw below,
        // while success returns from inside the block.
        missingId:
        {
            // The views are checked in a fixed order, so only the first missing one is reported
            // even when several are absent.
            id = R.id.ad_app_icon;
            // findChildViewById searches rootView's descendants, not rootView itself; null means
            // no view with this id exists there.
            ImageView adAppIcon = ViewBindings.findChildViewById(rootView, id);
            if (adAppIcon == null) {
                break missingId;
            }
            id = R.id.ad_body;
            TextView adBody = ViewBindings.findChildViewById(rootView, id);
            if (adBody == null) {
                break missingId;
            }
            id = R.id.ad_call_to_action;
            TextView adCallToAction = ViewBindings.findChildViewById(rootView, id);
            if (adCallToAction == null) {
                break missingId;
            }
            id = R.id.ad_headline;
            TextView adHeadline = ViewBindings.findChildViewById(rootView, id);
            if (adHeadline == null) {
                break missingId;
            }
            id = R.id.ad_notification_view;
            TextView adNotificationView = ViewBindings.findChildViewById(rootView, id);
            if (adNotificationView == null) {
                break missingId;
            }
            id = R.id.background;
            ConstraintLayout background = ViewBindings.findChildViewById(rootView, id);
            if (background == null) {
                break missingId;
            }
            id = R.id.content;
            ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }
            id = R.id.media_view;
            MediaView mediaView = ViewBindings.findChildViewById(rootView, id);
            if (mediaView == null) {
                break missingId;
            }
            id = R.id.middle;
            ConstraintLayout middle = ViewBindings.findChildViewById(rootView, id);
            if (middle == null) {
                break missingId;
            }
            // The cast expects rootView to be the layout's NativeAdView. Any other root type
            // throws ClassCastException, even when every child was found.
            return new NativeAdBinding((NativeAdView) rootView, adAppIcon, adBody, adCallToAction, adHeadline, adNotificationView, background, content, mediaView, middle);
        }
        // Turns the numeric id into its full resource name, so a missing ad body gives a message
        // whose name ends in "id/ad_body".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
