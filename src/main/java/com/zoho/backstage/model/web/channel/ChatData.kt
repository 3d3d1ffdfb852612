package com.zoho.backstage.model.web.channel

/**
 * A chat channel the app takes part in, by its messaging service id, with the event and portal it
 * belongs to; isJoined is set once the join has been sent.
 */
data class ChatData(
    val wmsChatId: String,
    val eventId: String,
    val portalId: String,
    var isJoined: Boolean = false
)
