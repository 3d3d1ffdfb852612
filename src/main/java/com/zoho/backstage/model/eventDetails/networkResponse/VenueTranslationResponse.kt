package com.zoho.backstage.model.eventDetails.networkResponse

import com.zoho.backstage.model.networkResponse.NetworkResponseToPOJOMapper
import com.zoho.backstage.room.entities.venue.VenueTranslationEntity

data class VenueTranslationResponse(
    val id: String = "",
    val venue: String = "",
    val countryName: String? = null,
    val name: String? = null,
    val street: String? = null,
    val townOrCity: String? = null,
    val state: String? = null,
    val language: String? = null
) : NetworkResponseToPOJOMapper<VenueTranslationEntity> {
    override fun transform() = VenueTranslationEntity(
        id = id,
        venue = venue,
        countryName = countryName,
        name = name,
        street = street,
        townOrCity = townOrCity,
        state = state,
        language = language
    )
}
