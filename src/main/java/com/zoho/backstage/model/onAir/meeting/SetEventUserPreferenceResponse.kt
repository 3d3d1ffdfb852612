package com.zoho.backstage.model.onAir.meeting

data class SetEventUserPreferenceResponse(
    val eventUserPreference: EventUserPreference = EventUserPreference()
)
