package app.listeners;

import com.veldavia.chatassistantapp.activities.MainActivity;

import basics.UnitValue;
import continuations.SuspendContinuation;
import coroutines.SuspendBlock;
import coroutines.SuspendDebugInfo;
import functions.TwoArgFunction;
import results.ResultChecks;
import scopes.CoroutineHost;

/**
 * Coroutine body of MainActivity.completePurchase. It only dismisses the loading dialog.
 */
@SuspendDebugInfo(c = "com.veldavia.chatassistantapp.activities.MainActivity$completePurchase$2", f = "MainActivity.kt", l = {}, m = "invokeSuspend")
public final class CompletePurchaseCoroutine extends SuspendBlock implements TwoArgFunction<Object, Object, Object> {
 public final MainActivity activity;
	public CompletePurchaseCoroutine(final MainActivity activity, final SuspendContinuation<? super CompletePurchaseCoroutine> continuation) {
            super(2, (SuspendContinuation) continuation);
            this.activity = activity;
        }

    @Override
	public final Object invoke(final Object o, final Object o2) {
            // Each call runs on a fresh instance from create, started with Unit.
            return ((CompletePurchaseCoroutine) (Object) this.create((CoroutineHost) o, (SuspendContinuation) o2)).invokeSuspend(UnitValue.INSTANCE);
        }


    @Override
	public final SuspendContinuation<UnitValue> create(final Object o, final SuspendContinuation<?> continuation) {
            // The first argument is ignored. Only activity is carried over.
            return (SuspendContinuation<UnitValue>) (SuspendContinuation) new CompletePurchaseCoroutine(activity, (SuspendContinuation) continuation);
        }

    @Override
	public final Object invokeSuspend(final Object o) {
            // A failure result is rethrown here, so the dialog stays up.
            ResultChecks.throwOnFailure(o);
            this.activity.getLoadingDialog().dismiss();
            return UnitValue.INSTANCE;
        }
}
