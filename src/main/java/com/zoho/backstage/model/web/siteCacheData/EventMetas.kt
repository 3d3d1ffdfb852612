package com.zoho.backstage.model.web.siteCacheData

import com.zoho.backstage.room.entities.eventDetails.eventMeta.EventMetaEntity

data class EventMetas(
    val id: String = "",
    val event: String = "",
    val eventType: Int? = null,
    val logoResourceId: String? = null,
    val favIconResourceId: String? = null,
    val enableSessionFeedback: Boolean? = null
) {
    fun transform() = EventMetaEntity(
        id = id,
        event = event,
        logoResourceId = logoResourceId,
        favIconResourceId = favIconResourceId,
        enableSessionFeedback = enableSessionFeedback
    )
}
