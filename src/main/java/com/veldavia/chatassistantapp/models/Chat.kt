/*
 * Holds one chat entry: its message text, a Role and a Long date.
 */
package com.veldavia.chatassistantapp.models

import androidx.annotation.Keep

@Keep
data class Chat(
    val message: String,
    val role: Role,
    val date: Long
)
