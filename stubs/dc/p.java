// Stand-in for kotlinx.coroutines' main-dispatcher holder (kotlinx.coroutines.internal.MainDispatcherLoader) under
// the renamed name dc.p: a_5 IS Dispatchers.Main.
package dc;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

public final class p {
    public static final MainCoroutineDispatcher a_5 = Dispatchers.getMain();

    private p() {
    }
}
