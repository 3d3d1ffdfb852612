package com.zoho.backstage.model.web.siteCacheData

import com.zoho.backstage.room.entities.eventDetails.event.EventTranslationEntity

data class EventTranslations(
    val id: String = "",
    val event: String = "",
    val name: String? = null,
    val description: String? = null,
    val language: String = ""
) {
    fun transform() = EventTranslationEntity(
        id = id,
        event = event,
        name = name,
        description = description,
        language = language
    )
}
