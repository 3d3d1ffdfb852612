package com.zoho.backstage.model.eventDetails.networkResponse

import com.zoho.backstage.model.networkResponse.NetworkResponseToPOJOMapper
import com.zoho.backstage.room.entities.eventDetails.eventLanguage.EventLanguageEntity

data class EventLanguageResponse(
    val id: String = "",
    val event: String = "",
    val language: String = "",
    val name: String = "",
    val isDefault: Boolean = false,
    val disabled: Boolean = false
) : NetworkResponseToPOJOMapper<EventLanguageEntity> {
    override fun transform() = EventLanguageEntity(
        id = id,
        event = event,
        language = language,
        name = name,
        isDefault = isDefault,
        disabled = disabled
    )
}
