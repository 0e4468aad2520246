// Play review's ReviewInfo under the name PurchaseUpdateListener uses; the library is served, so this hands on to
// a real ReviewInfo (field info): getIntent() is the flow's PendingIntent, isSkipped() whether the flow is a no-op.
package review;

import android.app.PendingIntent;

import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewInfoAccess;

public final class ReviewTicket {
    public final ReviewInfo info;

    public ReviewTicket(ReviewInfo info) {
        this.info = info;
    }

    public boolean isSkipped() {
        return ReviewInfoAccess.isNoOp(info);
    }

    public PendingIntent getIntent() {
        return ReviewInfoAccess.intentOf(info);
    }
}
