package com.zoho.backstage.model.web.siteCacheData

import com.zoho.backstage.room.entities.eventDetails.eventLanguage.EventLanguageEntity

data class EventLanguages(
    val id: String = "",
    val event: String = "",
    val language: String = "",
    val name: String = "",
    val isDefault: Boolean = false,
    val disabled: Boolean = false
) {
    fun transform() = EventLanguageEntity(
        id = id,
        event = event,
        language = language,
        name = name,
        isDefault = isDefault,
        disabled = disabled
    )
}
