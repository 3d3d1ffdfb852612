package com.zoho.backstage.model.eventDetails.networkResponse

import com.zoho.backstage.model.networkResponse.NetworkResponseToPOJOMapper
import com.zoho.backstage.room.entities.eventDetails.liveEvent.LiveEventEntity

data class LiveEventResponse(
    val id: String = "",
    val event: String = "",
    val eventKey: String = "",
    val portalId: String = "",
    val lastModifiedTime: String? = null
) : NetworkResponseToPOJOMapper<LiveEventEntity> {
    override fun transform() = LiveEventEntity(
        id = id,
        event = event,
        eventKey = eventKey,
        portalId = portalId,
        lastModifiedTime = lastModifiedTime
    )
}
