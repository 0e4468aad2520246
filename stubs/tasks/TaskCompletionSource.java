// Play services Tasks' TaskCompletionSource under the name ResultCallbacks uses; the library is served, so this
// only extends the real class.
package tasks;

public class TaskCompletionSource<T> extends com.google.android.gms.tasks.TaskCompletionSource<T> {
}
