package com.zoho.backstage.model.onAir.meeting

data class UserMeetingPreferencesResponse(
    val eventUserPreference: EventUserPreference = EventUserPreference()
)
