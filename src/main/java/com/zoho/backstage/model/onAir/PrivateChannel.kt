package com.zoho.backstage.model.onAir

/**
 * The chat channel of a room, as the messaging service knows it.
 */
data class PrivateChannel(
    val id: String = "",
    val wmsChatId: String = ""
)
