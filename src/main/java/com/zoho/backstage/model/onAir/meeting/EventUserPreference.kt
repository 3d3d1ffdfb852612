package com.zoho.backstage.model.onAir.meeting

import com.zoho.backstage.room.entities.onair.EventUserPreferenceEntity

/**
 * A user's networking preferences for an event; meetingDuration is the length of a meeting slot.
 */
data class EventUserPreference(
    val id: String = "",
    val event: String = "",
    val allowDirectMessage: Boolean = false,
    val allowOneOnOneMeeting: Boolean = false,
    val isProfilePublic: Boolean = false,
    val userProfile: String = "",
    val meetingDuration: Int = 0
) {
    fun transform() = EventUserPreferenceEntity(
        id = id,
        event = event,
        allowDirectMessage = allowDirectMessage,
        allowOneOnOneMeeting = allowOneOnOneMeeting,
        isProfilePublic = isProfilePublic,
        userProfile = userProfile,
        meetingDuration = meetingDuration
    )
}
