package com.zoho.backstage.room.entities.onair

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.zoho.backstage.model.onAir.meeting.UserMeetingAvailability

@Entity(tableName = "UserMeetingAvailability")
data class UserMeetingAvailabilityEntity(
    @PrimaryKey val id: String = "",
    val dayIndex: Int = 0,
    val startTime: String = "",
    val endTime: String = "",
    val userProfile: String = "",
    val lastModifiedBy: String? = null,
    val createdTime: String? = null,
    val lastModifiedTime: String? = null
) {
    fun transform() = UserMeetingAvailability(id, dayIndex, startTime, endTime, userProfile)
}
