// Stand-in for a task of Crashlytics' report sending (Firebase Crashlytics is not served here), under the name
// ReportTransmitCallback reads it: whether it succeeded, its result and its failure.
package tasks;

public interface PendingTask<T> {
    boolean isSuccessful();

    T getResult();

    Exception getException();
}
