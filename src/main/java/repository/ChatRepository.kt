/*
 * Each member hands its call unchanged to chatDao, with no caching, mapping or thread switch;
 * suspend members suspend as long as the DAO does, and getChats returns the DAO's Flow so new rows
 * keep streaming.
 */
package repository

import com.veldavia.chatassistantapp.data.db.entities.Expert
import com.veldavia.chatassistantapp.data.db.entities.UserChat
import dao.ChatLocalSource
import kotlinx.coroutines.flow.Flow

/**
 * The chat store the view model works with, over the ChatLocalSource of ChatDb.
 */
class ChatRepository(val chatDao: ChatLocalSource) {
    suspend fun insert(chat: UserChat) = chatDao.insert(chat)

    fun getChats(expert: Expert): Flow<List<UserChat>> = chatDao.getChats(expert)

    suspend fun updateLastMessage(message: String, id: Int) = chatDao.updateLastMessage(message, id)

    suspend fun insertChat(message: String, id: Int) = chatDao.insertChat(message, id)

    suspend fun delete(ids: List<Int>, expert: Expert) = chatDao.delete(ids, expert)
}
