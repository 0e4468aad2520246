// Play review's ReviewManager under the name PurchaseUpdateListener uses (MainActivity.reviewManager); the
// library is served, so this hands on to a real ReviewManager (ReviewManagerFactory.create, or the library's
// FakeReviewManager in tests). requestReviewFlow() gives the ReviewInfo as a ReviewTicket, as
// PurchaseUpdateListener.onComplete reads it; handler is the main-thread handler of the flow's result receiver.
package review;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;

public final class ReviewFlowManager {
    public final ReviewManager manager;
    public final Handler handler = new Handler(Looper.getMainLooper());

    public ReviewFlowManager(ReviewManager manager) {
        this.manager = manager;
    }

    public static ReviewFlowManager create(Context context) {
        return new ReviewFlowManager(ReviewManagerFactory.create(context));
    }

    public Task<ReviewTicket> requestReviewFlow() {
        return manager.requestReviewFlow().onSuccessTask(info -> Tasks.forResult(new ReviewTicket(info)));
    }
}
