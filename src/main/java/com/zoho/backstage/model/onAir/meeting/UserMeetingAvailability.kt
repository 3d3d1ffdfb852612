package com.zoho.backstage.model.onAir.meeting

/**
 * A time span of the availability screen; isDeleted marks a stored span the user removed, to be
 * sent as deleted.
 */
data class UserMeetingAvailability(
    val id: String = "",
    val dayIndex: Int = 0,
    val startTime: String = "",
    val endTime: String = "",
    val userProfile: String = ""
) {
    var isDeleted: Boolean = false
}
