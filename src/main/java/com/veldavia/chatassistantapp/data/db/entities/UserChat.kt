package com.veldavia.chatassistantapp.data.db.entities

import androidx.annotation.Keep
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.veldavia.chatassistantapp.models.Role

/**
 * An id left at 0 makes Room generate the key on insert.
 */
@Keep
@Entity(tableName = "chat")
data class UserChat(
    @PrimaryKey(autoGenerate = true) val id: Int = 0,
    val message: String,
    val role: Role,
    val date: Long,
    val expert: Expert) {
    /**
     * The form ChatViewModel and ChatListCollector build a new chat with: the text as msg, the
     * sender as sentBy and the time as time, stored as message, role and date.
     */
    constructor(msg: String, sentBy: Role, expert: Expert, time: Long) :
        this(message = msg, role = sentBy, date = time, expert = expert)
}
