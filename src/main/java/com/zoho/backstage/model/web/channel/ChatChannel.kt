package com.zoho.backstage.model.web.channel

/**
 * A chat channel message for the messaging service: what to do (action), its type, and the
 * channel it is about.
 */
data class ChatChannel(
    val action: String,
    val type: String,
    val data: ChatData
)
