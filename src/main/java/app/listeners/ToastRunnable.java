/*
 * Runnable with two roles, chosen by kind. Kind 0 shows a short toast of a message using the
 * activity's application context. Any other kind runs a wrapped task; if the task throws, the
 * completer's owner is told of the failure before the exception is rethrown.
 */
package app.listeners;

import android.widget.Toast;

import com.veldavia.chatassistantapp.activities.MainActivity;

import runtime.Checks;
import scheduling.ScheduledTask;

// Either shows a toast message or runs a task and reports its failure
 public final class ToastRunnable implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

 @Override
 public final void run() {
		switch (kind) {
			case 0: {
				MainActivity owner = (MainActivity) first;
				String message = (String) second;
				Checks.checkParameter("this$0", owner);
				Checks.checkParameter("$message", message);
				Toast.makeText(owner.getApplicationContext(), message, Toast.LENGTH_SHORT).show();
				return;
			}
			default: {
				Runnable task = (Runnable) first;
				ScheduledTask.Completer listener = (ScheduledTask.Completer) second;
				try {
					task.run();
					return;
				} catch (Exception e) {
					((ScheduledTask.CompleterImpl) listener).owner.onFailed(e);
					throw e;
				}
			}
		}
 }

    public ToastRunnable(Object first, int kind, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }
}
