package com.zoho.backstage.model.eventDetails.networkResponse

import com.zoho.backstage.model.networkResponse.NetworkResponseToPOJOMapper
import com.zoho.backstage.room.entities.eventDetails.track.TrackEntity

data class TrackResponse(
    val id: String = "",
    val index: Int = 0,
    val event: String = "",
    val color: Int? = null
) : NetworkResponseToPOJOMapper<TrackEntity> {
    override fun transform() = TrackEntity(id = id, index = index, event = event, color = color)
}
