// Stand-in for a continuation of Crashlytics' report sending (Firebase Crashlytics is not served here), under the
// name ReportTransmitCallback implements.
package tasks;

public interface TaskContinuation<T, R> {
    R then(PendingTask<T> task);
}
