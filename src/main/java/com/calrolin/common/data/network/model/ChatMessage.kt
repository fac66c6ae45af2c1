/*
 * Holds one chat message's id, sender id and name, text and integer type.
 */
package com.calrolin.common.data.network.model

data class ChatMessage(
        val id: String,
        val senderId: String,
        val senderName: String,
        val message: String,
        val messageType: Int
)
