package com.zoho.backstage.room.entities.onair

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "EventUserPreference")
data class EventUserPreferenceEntity(
    @PrimaryKey val id: String = "",
    val event: String = "",
    val allowDirectMessage: Boolean = false,
    val allowOneOnOneMeeting: Boolean = false,
    val isProfilePublic: Boolean = false,
    val userProfile: String = "",
    val meetingDuration: Int = 0
)
