package com.zoho.backstage.model.eventDetails.networkResponse

import com.zoho.backstage.model.networkResponse.NetworkResponseToPOJOMapper
import com.zoho.backstage.room.entities.eventDetails.session.SessionVenueEntity

data class SessionVenueResponse(
    val id: String = "",
    val event: String = ""
) : NetworkResponseToPOJOMapper<SessionVenueEntity> {
    override fun transform() = SessionVenueEntity(id = id, event = event)
}
