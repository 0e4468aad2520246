package com.veldavia.chatassistantapp.models

import androidx.annotation.Keep

/**
 * A date header in the chat list: it stands before the first message of a day and carries that
 * message's time (milliseconds).
 */
@Keep
data class ChatHeader(
    val date: Long
)
