/*
 * Handles two callbacks for MainActivity: billing purchase updates and the completion of a
 * review-info request. A successful update launches one PurchaseUpdateJob per purchase in the
 * activity's lifecycle scope. Cancellation, already-owned and other errors each show a toast, and
 * only the other-errors case also logs the billing response code. When the review-info task
 * succeeds, it starts the review dialog activity with a result receiver and attaches a
 * PrefsEditorHelper to the resulting task.
 */
package app.listeners;

import android.content.Intent;

import com.veldavia.chatassistantapp.R;
import com.veldavia.chatassistantapp.activities.MainActivity;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;

import java.util.List;

import dc.PrefsEditorHelper;
import launcher.Launcher;
import lifecycle.LifecycleScopes;
import timber.log.Timber;
import review.ReviewFlowManager;
import review.ReviewResultReceiver;
import review.ReviewTicket;
import runtime.Checks;
import tasks.CompleteListener;
import tasks.PendingTask;
import tasks.TaskImpl;
import tasks.TaskSource;
import tasks.TaskUtils;

public final class PurchaseUpdateListener implements CompleteListener, com.android.billingclient.api.PurchasesUpdatedListener {
    public final MainActivity activity;
    public PurchaseUpdateListener(MainActivity activity) {
        this.activity = activity;
    }

 public final void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
		MainActivity this$0 = this.activity;
		Checks.checkParameter("this$0", this$0);
		Checks.checkParameter("billingResult", billingResult);
		int responseCode = billingResult.getResponseCode();
		// Code 0 with a null purchase list is not treated as success: it falls through and, being
		// neither 1 nor 7, shows the generic error toast.
		if (responseCode == 0 && purchases != null) {
			for (Purchase purchase : purchases) {
				// The jobs are only launched here; the work on each purchase happens inside
				// PurchaseUpdateJob.
				Launcher.launch(LifecycleScopes.scopeOf(this$0), null, new com.veldavia.chatassistantapp.activities.PurchaseUpdateJob(this$0, purchase, null), 3);
			}
			return;
		}
		if (responseCode == 1) {
			Timber.tag("InApp");
			Timber.d("onPurchasesUpdated: User cancelled");
			String string = this$0.getString(R.string.purchase_cancelled);
			Checks.checkExpression("getString(R.string.purchase_cancelled)", string);
			this$0.showToast(string);
			return;
		}
		// Every code other than 0, 1 and 7 lands here, including 0 with null purchases; code 7
		// goes to the already-owned branch below.
		if (responseCode != 7) {
			Timber.tag("InApp");
			Timber.d("onPurchasesUpdated: Error");
			String string2 = this$0.getString(R.string.error_occur);
			Checks.checkExpression("getString(R.string.error_occur)", string2);
			this$0.showToast(string2);
			MainActivity.logBillingError(billingResult.getResponseCode());
			return;
		} else {
			Timber.tag("InApp");
			Timber.d("onPurchasesUpdated: Item already owned");
			String string3 = this$0.getString(R.string.already_owned);
			Checks.checkExpression("getString(R.string.already_owned)", string3);
			this$0.showToast(string3);
			return;
		}
    }

 @Override
 public final void onComplete(com.google.android.gms.tasks.Task task) {
     MainActivity this$0 = this.activity;
     Checks.checkParameter("this$0", this$0);
     Checks.checkParameter("it", task);
     if (task.isSuccessful()) {
         ReviewTicket reviewInfo = (ReviewTicket) task.getResult();
         ReviewFlowManager manager = this$0.reviewManager;
         // flowTask stays null when no reviewManager is set, and then no completion listener is
         // attached.
         TaskImpl flowTask = null;
         if (manager != null) {
             // A skipped review info gets an already completed task, so the completion listener is
             // still attached but no activity is started.
             if (reviewInfo.isSkipped()) {
                 flowTask = TaskUtils.completed(null);
             } else {
                 // Launch the review flow through the Play Core dialog activity
                 Intent intent = new Intent(this$0, PlayCoreDialogWrapperActivity.class);
                 intent.putExtra("confirmation_intent", reviewInfo.getIntent());
                 // Forwards the decor view's system UI visibility flags to the dialog activity.
                 intent.putExtra("window_flags", this$0.getWindow().getDecorView().getWindowSystemUiVisibility());
                 TaskSource reviewFlowCompletionTask = new TaskSource<>();
                 // The receiver runs on the manager's handler and feeds the task source whose task
                 // becomes flowTask.
                 intent.putExtra("result_receiver", new ReviewResultReceiver(manager.handler, reviewFlowCompletionTask));
                 this$0.startActivity(intent);
                 flowTask = reviewFlowCompletionTask.task;
             }
         }
         if (flowTask != null) {
             // Listener for review flow completion
             flowTask.addCompleteListener(new PrefsEditorHelper());
         }
     }
 }
}
