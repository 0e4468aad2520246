// Play services Tasks' Continuation under the name ResultCallbacks uses; the library is served, so this only
// extends the real interface.
package tasks;

public interface Continuation<T, R> extends com.google.android.gms.tasks.Continuation<T, R> {
}
