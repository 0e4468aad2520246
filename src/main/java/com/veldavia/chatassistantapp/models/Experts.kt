/*
 * Holds one expert entry: title, translated and desc strings plus an Int id.
 */
package com.veldavia.chatassistantapp.models

import androidx.annotation.Keep

@Keep
data class Experts(
    val title: String,
    val translated: String,
    val desc: String,
    val id: Int
)
