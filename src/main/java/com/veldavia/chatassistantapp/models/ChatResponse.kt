/*
 * Gson model of a reply body: a list of choices, each wrapping a message with content and role,
 * plus id, model, created time and token usage.
 */
package com.veldavia.chatassistantapp.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as b_2

/**
 * b_2 is Gson's SerializedName, which binds each field to its JSON key; objectX takes "object"
 * because object is a Kotlin keyword.
 */
@Keep
data class ChatResponse(
    @b_2("choices")
    val choices: List<Choice>,
    @b_2("created")
    val created: Int,
    @b_2("id")
    val id: String,
    @b_2("model")
    val model: String,
    @b_2("object")
    val objectX: String,
    @b_2("usage")
    val usage: Usage
) {
    @Keep
    data class Choice(
        @b_2("finish_reason")
        val finishReason: String,
        @b_2("index")
        val index: Int,
        @b_2("message")
        val message: Message
    ) {
        @Keep
        data class Message(
            @b_2("content")
            val content: String,
            @b_2("role")
            val role: String
        )
    }

    /**
     * Token counts are read from the JSON as given, and totalTokens is not summed here.
     */
    @Keep
    data class Usage(
        @b_2("completion_tokens")
        val completionTokens: Int,
        @b_2("prompt_tokens")
        val promptTokens: Int,
        @b_2("total_tokens")
        val totalTokens: Int
    )
}
