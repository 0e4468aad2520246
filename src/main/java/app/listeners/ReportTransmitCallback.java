/*
 * Serves as two task callbacks around one stored target. onSuccess casts target to a function and
 * hands it the value. then turns a finished report-sending task into a Boolean and deletes the
 * report's file on success.
 */
package app.listeners;

import android.util.Log;

import com.google.android.gms.internal.ads.ReportLogger;

import java.io.File;

import crashreports.SessionReport;
import kotlin.jvm.functions.Function1;
import runtime.Checks;
import tasks.PendingTask;
import tasks.SuccessListener;
import tasks.TaskContinuation;

public final class ReportTransmitCallback implements SuccessListener, TaskContinuation {
		public final Object target;

		public ReportTransmitCallback(Object target) {
			this.target = target;
		}

		@Override
		public final void onSuccess(Object value) {
			Function1 cb = (Function1) this.target;
			Checks.checkParameter("$tmp0", cb);
			cb.invoke(value);
		}

		@Override
		public final Object then(PendingTask task) {
			boolean sent;
			if (task.isSuccessful()) {
				SessionReport report = (SessionReport) task.getResult();
				ReportLogger logger = ReportLogger.INSTANCE;
				logger.debug("Crashlytics report successfully enqueued to DataTransport: " + report.getIdentifier());
				File file = report.getReportFile();
				// A failed delete is only logged as a warning, and the report still counts as
				// sent.
				if (file.delete()) {
					logger.debug("Deleted report file: " + file.getPath());
				} else {
					logger.warn("Crashlytics could not delete report file: " + file.getPath(), null);
				}
				sent = true;
			} else {
				// On failure the exception is logged and false is returned, and the report file is
				// not touched.
				Log.w("FirebaseCrashlytics", "Crashlytics report could not be enqueued to DataTransport", task.getException());
				sent = false;
			}
			return sent;
		}
	}
