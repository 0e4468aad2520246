// Stand-in for kotlinx.coroutines.CoroutineScope under the renamed name app.coroutines.job.y_2: it IS a
// CoroutineScope.
package app.coroutines.job;

public interface y_2 extends kotlinx.coroutines.CoroutineScope {
}
