/*
 * Each emitted value is cast to a List of UserChat and written to mutableExperts, replacing the
 * previous list.
 */
package app.chat.coroutines

import com.veldavia.chatassistantapp.data.db.entities.UserChat
import kotlinx.coroutines.flow.FlowCollector

internal class HistoryCollector<T>(private val viewModel: ChatViewModel): FlowCollector<T> {
    override suspend fun emit(value: T) {
        val experts=value as List<UserChat>
        viewModel.mutableExperts.value=experts
    }
}
