package com.zoho.backstage.model.eventDetails.networkResponse

import com.zoho.backstage.model.networkResponse.NetworkResponseToPOJOMapper
import com.zoho.backstage.room.entities.eventDetails.eventMeta.EventMetaEntity

data class EventMetaResponse(
    val id: String = "",
    val event: String = "",
    val eventType: Int? = null,
    val logoResourceId: String? = null,
    val favIconResourceId: String? = null,
    val enableSessionFeedback: Boolean? = null
) : NetworkResponseToPOJOMapper<EventMetaEntity> {
    override fun transform() = EventMetaEntity(
        id = id,
        event = event,
        logoResourceId = logoResourceId,
        favIconResourceId = favIconResourceId,
        enableSessionFeedback = enableSessionFeedback
    )
}
