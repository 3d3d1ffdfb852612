package com.zoho.backstage.model.eventDetails.networkResponse

import com.zoho.backstage.model.networkResponse.NetworkResponseToPOJOMapper
import com.zoho.backstage.room.entities.eventDetails.event.EventTranslationEntity

data class EventTranslationResponse(
    val id: String = "",
    val event: String = "",
    val name: String? = null,
    val description: String? = null,
    val language: String = ""
) : NetworkResponseToPOJOMapper<EventTranslationEntity> {
    override fun transform() = EventTranslationEntity(
        id = id,
        event = event,
        name = name,
        description = description,
        language = language
    )
}
