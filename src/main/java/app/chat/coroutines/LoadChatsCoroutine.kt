/*
 * Collects one expert's stored chats into a ChatListCollector, suspending for as long as the
 * repository's flow keeps emitting.
 */
package app.chat.coroutines

import com.veldavia.chatassistantapp.data.db.entities.Expert
import kotlinx.coroutines.CoroutineScope

/**
 * Implementing the suspend function type lets an instance be passed straight to launch, which
 * calls the overload below.
 */
class LoadChatsCoroutine(private val viewModel: ChatViewModel, private val expert: Expert) : suspend (CoroutineScope) -> Unit {
    suspend operator fun invoke() {
        viewModel.repository.getChats(expert).collect(ChatListCollector(expert, viewModel))
    }

    /** Runs [invoke] when passed as a launch block. */
    override suspend fun invoke(scope: CoroutineScope) = invoke()
}
