// Stand-in for kotlinx.coroutines.CoroutineScope under the renamed name yb.y_2: it IS a CoroutineScope.
package yb;

public interface y_2 extends kotlinx.coroutines.CoroutineScope {
}
