// Stand-in for kotlinx.coroutines' withContext under the name t6.CoroutineLauncher: runOn(context) { } IS
// withContext(context) { }.
package t6

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

object CoroutineLauncher {
    suspend fun <T> runOn(context: CoroutineContext, block: suspend CoroutineScope.() -> T): T =
        withContext(context, block)
}
