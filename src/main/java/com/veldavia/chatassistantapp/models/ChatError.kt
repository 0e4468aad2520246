/*
 * Gson model of an error reply whose only content is the nested object under the "error" key.
 */
package com.veldavia.chatassistantapp.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as b_2

@Keep
data class ChatError(
    @b_2("error")
    val error: Error
) {
    /**
     * Because param is typed Any, Gson fills it with whatever JSON value that key carries.
     */
    @Keep
    data class Error(
        @b_2("code")
        val code: Int,
        @b_2("message")
        val message: String,
        @b_2("param")
        val param: Any,
        @b_2("type")
        val type: String
    )
}
