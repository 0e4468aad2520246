/*
 * Holds the resume state for MainActivity.handlePurchase. When that call resumes, this frame
 * stores the result, updates label and calls handlePurchase again, passing itself as the frame.
 */
package app.listeners;

import com.veldavia.chatassistantapp.activities.MainActivity;

import continuations.SuspendContinuation;
import coroutines.ContinuationFrame;
import coroutines.SuspendDebugInfo;

// Continuation of MainActivity.completePurchase
@SuspendDebugInfo(c = "com.veldavia.chatassistantapp.activities.MainActivity", f = "MainActivity.kt", l = {952, 956}, m = "completePurchase")
 public final class CompletePurchaseContinuation extends ContinuationFrame {
	public Object result;
	public int label;

	public CompletePurchaseContinuation(final MainActivity activity, final SuspendContinuation<? super CompletePurchaseContinuation> continuation) {
            super((SuspendContinuation) continuation);
            this.activity = activity;
        }

    public MainActivity savedActivity;
    @Override
	public final Object invokeSuspend(final Object o) {
            // The resumed value is stored before re-entry, because handlePurchase receives null
            // and this frame rather than the value.
            this.result = o;
            this.label |= Integer.MIN_VALUE;
            return MainActivity.handlePurchase(activity, null, this);
        }
 public final MainActivity activity;
}
