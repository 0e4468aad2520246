/*
 * Collects the DAO's getAllChats flow with a HistoryCollector, suspending until that flow
 * completes.
 */
package app.chat.coroutines

internal class GetHistoryChatsCoroutine(private val viewModel: ChatViewModel):Coroutine() {
    override suspend fun invoke() {
        viewModel.repository.chatDao.getAllChats().collect(HistoryCollector(viewModel))
    }
}
