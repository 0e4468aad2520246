// Play services Tasks' OnSuccessListener under the name the app's classes use; the library is served, so
// this only extends the real listener.
package tasks;

import com.google.android.gms.tasks.OnSuccessListener;

public interface SuccessListener<T> extends OnSuccessListener<T> {
}
