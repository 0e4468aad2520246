// Play services Tasks' OnCompleteListener under the name the app's classes use; the library is served, so
// this only extends the real listener.
package tasks;

import com.google.android.gms.tasks.OnCompleteListener;

public interface CompleteListener<T> extends OnCompleteListener<T> {
}
