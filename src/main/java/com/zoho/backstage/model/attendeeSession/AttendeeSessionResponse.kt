package com.zoho.backstage.model.attendeeSession

/**
 * A session the user has added to their own schedule.
 */
data class AttendeeSessionResponse(
    val id: String = "",
    val event: String = "",
    val session: String? = null,
    val userProfile: String? = null,
    val createdBy: String? = null,
    val lastModifiedBy: String? = null,
    val createdTime: String? = null,
    val lastModifiedTime: String? = null
)
