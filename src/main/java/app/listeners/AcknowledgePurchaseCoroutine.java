/*
 * Runs a single step that asks the activity's billing client to acknowledge a purchase token, and
 * sends every outcome to an AcknowledgeListener built around the activity. invoke builds a fresh
 * instance through create and runs invokeSuspend on it. invokeSuspend requires a token and then
 * tries, in order: client readiness, a non-empty token, acknowledge support, and finally an
 * asynchronous AcknowledgeTask with a 30 second timeout task. Each failure before the task is
 * queued is logged on the client's logger and then passed to the listener.
 */
package app.listeners;

import android.text.TextUtils;

import com.veldavia.chatassistantapp.activities.MainActivity;
import com.android.billingclient.api.BillingClientCore;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.BillingResults;
import com.google.android.gms.internal.ads.BillingLogEntries;
import com.google.android.gms.internal.play_billing.BillingLog;

import billing.AcknowledgeParams;
import billing.AcknowledgeTask;
import billing.AcknowledgeTimeoutTask;
import continuations.SuspendContinuation;
import coroutines.SuspendBlock;
import coroutines.SuspendDebugInfo;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import results.ResultChecks;
import scopes.CoroutineHost;

// Coroutine body of MainActivity.acknowledgePurchase
@SuspendDebugInfo(c = "com.veldavia.chatassistantapp.activities.MainActivity$acknowledgePurchase$2", f = "MainActivity.kt", l = {}, m = "invokeSuspend")
public final class AcknowledgePurchaseCoroutine extends SuspendBlock implements Function2<Object, Object, Object> {
 // Supplies billingClient and is handed to the AcknowledgeListener that receives the result.
 public final MainActivity activity;
	// Only its purchaseToken is read, and it is copied into a new AcknowledgeParams on every run.
	public final AcknowledgeParams.Builder purchase;
	public AcknowledgePurchaseCoroutine(MainActivity activity, AcknowledgeParams.Builder purchase, SuspendContinuation<? super AcknowledgePurchaseCoroutine> continuation) {
	    super(2, (SuspendContinuation) continuation);
	    this.activity = activity;
	    this.purchase = purchase;
	}
	@Override
	public final SuspendContinuation<Unit> create(Object obj, SuspendContinuation<?> continuation) {
	    // Each invocation gets a new coroutine that shares the same activity and builder; obj is
	    // ignored.
	    return (SuspendContinuation<Unit>) (SuspendContinuation) new AcknowledgePurchaseCoroutine(activity, purchase, (SuspendContinuation) continuation);
	}
	@Override
	public final Object invoke(Object obj, Object obj2) {
	    return ((AcknowledgePurchaseCoroutine) (Object) create((CoroutineHost) obj, (SuspendContinuation) obj2)).invokeSuspend(Unit.INSTANCE);
	}
	@Override
	public final Object invokeSuspend(Object obj) {
	    // A failed resumed value rethrows here, before any billing work starts.
	    ResultChecks.throwOnFailure(obj);
	    MainActivity activity = this.activity;
	    BillingClientCore client = activity.billingClient;
	    Unit unit;
	    if (client != null) {
	        String purchaseToken = purchase.purchaseToken;
	        // A null token throws right away, while an empty token is reported to the listener as
	        // INVALID_TOKEN further down.
	        if (purchaseToken == null) {
	            throw new IllegalArgumentException("Purchase token must be set");
	        }
	        AcknowledgeParams params = new AcknowledgeParams();
	        params.purchaseToken = purchaseToken;
	        AcknowledgeListener listener = new AcknowledgeListener(activity);
	        // Each failed check is logged and reported to the listener
	        if (!client.isReady()) {
	            BillingResult result = BillingResults.CLIENT_NOT_READY;
	            client.logger.log(BillingLogEntries.create(2, 3, result));
	            listener.onAcknowledged(result);
	        } else if (TextUtils.isEmpty(params.purchaseToken)) {
	            BillingLog.warn("BillingClient", "Please provide a valid purchase token.");
	            BillingResult result = BillingResults.INVALID_TOKEN;
	            client.logger.log(BillingLogEntries.create(26, 3, result));
	            listener.onAcknowledged(result);
	        } else if (client.supportsAcknowledge) {
	            // Posts through the client's UI handler with a 30000 ms timeout task; when
	            // executeAsync returns null, the client's failure result is logged and reported
	            // instead.
	            if (client.executeAsync(new AcknowledgeTask(client, params, listener), 30000L, new AcknowledgeTimeoutTask(client, 0, listener), client.getUiHandler()) == null) {
	                BillingResult result = client.getFailureResult();
	                client.logger.log(BillingLogEntries.create(25, 3, result));
	                listener.onAcknowledged(result);
	            }
	        } else {
	            BillingResult result = BillingResults.FEATURE_UNSUPPORTED;
	            client.logger.log(BillingLogEntries.create(27, 3, result));
	            listener.onAcknowledged(result);
	        }
	        unit = Unit.INSTANCE;
	    } else {
	        // With no billing client nothing is attempted, and the body returns null rather than
	        // Unit.
	        unit = null;
	    }
	    return unit;
	}
}
