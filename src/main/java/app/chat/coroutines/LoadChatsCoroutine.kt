package app.chat.coroutines

import com.veldavia.chatassistantapp.data.db.entities.Expert

class LoadChatsCoroutine(private val viewModel: ChatViewModel, private val expert: Expert) {
    /**
     * Suspends until the repository flow completes or the caller is cancelled.
     */
    suspend operator fun invoke() {
        viewModel.repository.getChats(expert).collect(ChatListCollector(expert, viewModel))
    }
}
