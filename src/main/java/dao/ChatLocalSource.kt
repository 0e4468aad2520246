package dao

import com.veldavia.chatassistantapp.data.db.entities.Expert
import com.veldavia.chatassistantapp.data.db.entities.UserChat
import kotlinx.coroutines.flow.Flow

/**
 * The chat DAO of ChatDb (table `chat`); ChatLocalSourceImpl is its Room-style implementation.
 */
interface ChatLocalSource {
    /** Stores a new chat message and gives back its id; an id of 0 lets the database choose the key. */
    suspend fun insert(chat: UserChat): Long

    /** One expert's messages in the order they were stored, re-emitted on every change. */
    fun getChats(expert: Expert): Flow<List<UserChat>>

    /** For History: the latest message of each expert, newest first, re-emitted on every change. */
    fun getAllChats(): Flow<List<UserChat>>

    /** Replaces the text of the message with this id (the "Typing..." placeholder, on a refusal or error). */
    suspend fun updateLastMessage(message: String, id: Int)

    /** Puts the reply into the message with this id (the "Typing..." placeholder it answers). */
    suspend fun insertChat(message: String, id: Int)

    /** Removes the messages with these ids that belong to this expert. */
    suspend fun delete(ids: List<Int>, expert: Expert)
}
