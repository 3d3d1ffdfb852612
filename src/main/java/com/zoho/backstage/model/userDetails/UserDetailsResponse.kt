package com.zoho.backstage.model.userDetails

/**
 * Answer of public/self: the signed-in user (first entry) and the user's attendee records.
 */
data class UserDetailsResponse(
    val users: List<UserResponse> = emptyList(),
    val attendees: List<AttendeeResponse>? = null
)
