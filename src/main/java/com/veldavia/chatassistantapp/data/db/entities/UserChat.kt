/*
 * Room entity for the chat table: each row holds a message, its Role, a Long date and an Expert,
 * and the default id 0 lets Room generate the key on insert.
 */
package com.veldavia.chatassistantapp.data.db.entities

import androidx.annotation.Keep
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.veldavia.chatassistantapp.models.Role

@Keep
@Entity(tableName = "chat")
data class UserChat(
    @PrimaryKey(autoGenerate = true) val id: Int = 0,
    val message: String,
    val role: Role,
    val date: Long,
    val expert: Expert)
