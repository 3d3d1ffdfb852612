package com.zoho.backstage.model.userDetails

/**
 * One attendee record of the signed-in user, as public/self lists it.
 */
data class AttendeeResponse(
    val id: String = "",
    val ticketId: String? = null
)
