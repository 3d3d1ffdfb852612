package com.zoho.backstage.model.onAir

/**
 * A chat message as the app sends it: the chat id, the event, the text, the send time and a
 * message id made from it.
 */
data class ChannelMessage(
    val chatId: String = "",
    val eventId: String? = null,
    val message: String = "",
    val time: Long = 0,
    val msgid: String = "",
    val extraProps: ExtraProps? = null
)
