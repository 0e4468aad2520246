/*
 * Deletes the chats with the given ids for one expert, running the repository call on the IO
 * dispatcher.
 */
package app.chat.coroutines

import com.veldavia.chatassistantapp.data.db.entities.Expert
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DeleteChatsCoroutine(
    private val viewModel: ChatViewModel,
    private val ids: List<Int>,
    private val expert: Expert,
) {
    /**
     * Invoked as a suspend call, so the caller resumes only after the delete returns.
     */
    suspend operator fun invoke() {
        withContext(Dispatchers.IO) {
            viewModel.repository.delete(ids, expert)
        }
    }
}
