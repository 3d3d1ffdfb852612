package com.zoho.backstage.model.onAir

/**
 * A chat message as received. time and msgid are set from the envelope that carries the message.
 */
data class Msg(
    val chatId: String? = null,
    val eventId: String? = null,
    val message: String? = null,
    val extraProps: ExtraProps? = null
) {
    var time: String? = null
    var msgid: String? = null
}
