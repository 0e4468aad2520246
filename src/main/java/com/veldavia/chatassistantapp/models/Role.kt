/*
 * Names the author of each chat message. The stored value is the constant's name, so renaming a
 * constant stops Role.valueOf from reading rows that are already stored.
 */
package com.veldavia.chatassistantapp.models

import androidx.annotation.Keep

/**
 * Who wrote a chat message: the user or the assistant. Stored in the chat table by name.
 */
@Keep
enum class Role {
    USER,
    ASSISTANT
}
