package com.zoho.backstage.model.onAir

/**
 * A reply to a room question; isOwner marks a reply from the room's owner side.
 */
data class OnAirRoomQnReplies(
    val id: String = "",
    val onAirRoomQuestion: String? = null,
    val reply: String? = null,
    val createdBy: String? = null,
    val createdTime: String? = null,
    val isOwner: Boolean = false
)
