package com.zoho.backstage.model.onAir.meeting

import com.zoho.backstage.room.entities.onair.UserMeetingAvailabilityEntity

/**
 * A time span on one day of the event (dayIndex) in which the user can meet.
 */
data class UserMeetingAvailabilities(
    val id: String = "",
    val dayIndex: Int = 0,
    val startTime: String = "",
    val endTime: String = "",
    val userProfile: String = "",
    val lastModifiedBy: String? = null,
    val createdTime: String? = null,
    val lastModifiedTime: String? = null
) {
    fun transform() = UserMeetingAvailabilityEntity(
        id = id,
        dayIndex = dayIndex,
        startTime = startTime,
        endTime = endTime,
        userProfile = userProfile,
        lastModifiedBy = lastModifiedBy,
        createdTime = createdTime,
        lastModifiedTime = lastModifiedTime
    )
}
