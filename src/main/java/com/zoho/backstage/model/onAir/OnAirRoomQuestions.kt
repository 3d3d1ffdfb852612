package com.zoho.backstage.model.onAir

/**
 * A question asked in a room. For an anonymous question createdBy holds the anonymous name
 * instead of a profile id; isOwner marks a question from the room's owner side.
 */
data class OnAirRoomQuestions(
    val id: String = "",
    val question: String? = null,
    val createdBy: String = "",
    val createdTime: String? = null,
    val isAnnon: Boolean = false,
    val status: Int = 0,
    val isOwner: Boolean = false
)
