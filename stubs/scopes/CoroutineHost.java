// Stand-in for kotlinx.coroutines.CoroutineScope under the name scopes.CoroutineHost: it IS a CoroutineScope.
package scopes;

public interface CoroutineHost extends kotlinx.coroutines.CoroutineScope {
}
