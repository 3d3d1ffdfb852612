package com.zoho.backstage.model.onAir

data class EventConferenceSettingsResponse(
    val eventConfSetting: EventConfSetting? = null
)
