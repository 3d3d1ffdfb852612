package com.zoho.backstage.model.eventDetails.networkResponse

import com.zoho.backstage.model.networkResponse.NetworkResponseToPOJOMapper
import com.zoho.backstage.room.entities.eventDetails.session.SessionVenueTranslationEntity

data class SessionVenueTranslationResponse(
    val id: String = "",
    val name: String? = null,
    val address: String? = null,
    val venue: String = "",
    val language: String? = null
) : NetworkResponseToPOJOMapper<SessionVenueTranslationEntity> {
    override fun transform() = SessionVenueTranslationEntity(
        id = id,
        name = name,
        address = address,
        venue = venue,
        language = language
    )
}
