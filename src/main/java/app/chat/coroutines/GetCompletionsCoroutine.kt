/*
 * Passes Dispatchers.IO and a block to CoroutineLauncher.runOn; the block runs a
 * GetCompletionsResultCoroutine built from this view model and request body.
 */
package app.chat.coroutines

import okhttp3.RequestBody
import kotlinx.coroutines.Dispatchers
import t6.CoroutineLauncher

internal class GetCompletionsCoroutine(private val viewModel: ChatViewModel,
                                        private val body: RequestBody):Coroutine() {
    override suspend fun invoke() {
        CoroutineLauncher.runOn(Dispatchers.IO){
            GetCompletionsResultCoroutine(viewModel, body).invoke()
        }
    }
}
