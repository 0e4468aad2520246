/*
 * Dismisses the activity's loading dialog as a one-step coroutine body. invoke creates a fresh
 * instance through create and then runs invokeSuspend. invokeSuspend rethrows a failed prior
 * result; otherwise it dismisses the dialog and returns Unit.
 */
package app.listeners;

import com.veldavia.chatassistantapp.activities.MainActivity;

import continuations.SuspendContinuation;
import coroutines.SuspendBlock;
import coroutines.SuspendDebugInfo;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import results.ResultChecks;
import scopes.CoroutineHost;

@SuspendDebugInfo(c = "com.veldavia.chatassistantapp.activities.MainActivity$completePurchase$2", f = "MainActivity.kt", l = {}, m = "invokeSuspend")
public final class CompletePurchaseCoroutine extends SuspendBlock implements Function2<Object, Object, Object> {
 // The activity whose loading dialog is dismissed; each instance made by create carries it over.
 public final MainActivity activity;
	public CompletePurchaseCoroutine(final MainActivity activity, final SuspendContinuation<? super CompletePurchaseCoroutine> continuation) {
            super(2, (SuspendContinuation) continuation);
            this.activity = activity;
        }

    @Override
	public final Object invoke(final Object o, final Object o2) {
            return ((CompletePurchaseCoroutine) (Object) this.create((CoroutineHost) o, (SuspendContinuation) o2)).invokeSuspend(Unit.INSTANCE);
        }


    @Override
	public final SuspendContinuation<Unit> create(final Object o, final SuspendContinuation<?> continuation) {
            // The first argument is ignored, and only the continuation is passed to the new
            // instance.
            return (SuspendContinuation<Unit>) (SuspendContinuation) new CompletePurchaseCoroutine(activity, (SuspendContinuation) continuation);
        }

    @Override
	public final Object invokeSuspend(final Object o) {
            // A failed prior result throws here, so in that case the loading dialog stays open.
            ResultChecks.throwOnFailure(o);
            this.activity.getLoadingDialog().dismiss();
            return Unit.INSTANCE;
        }
}
