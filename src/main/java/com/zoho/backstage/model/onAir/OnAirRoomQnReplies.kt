package com.zoho.backstage.model.onAir

/**
 * A reply to a room question; isOwner marks the asker's own reply (a follow-up): a reply by another
 * answers the question.
 */
data class OnAirRoomQnReplies(
    val id: String = "",
    val onAirRoomQuestion: String? = null,
    val reply: String? = null,
    val createdBy: String? = null,
    val createdTime: String? = null,
    val isOwner: Boolean = false
)
