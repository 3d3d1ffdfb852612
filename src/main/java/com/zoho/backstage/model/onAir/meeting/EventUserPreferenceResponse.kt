package com.zoho.backstage.model.onAir.meeting

data class EventUserPreferenceResponse(
    val eventUserPreferences: List<EventUserPreference> = emptyList()
)
