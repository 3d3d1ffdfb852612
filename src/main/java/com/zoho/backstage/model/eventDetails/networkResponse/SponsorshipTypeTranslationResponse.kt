package com.zoho.backstage.model.eventDetails.networkResponse

import com.zoho.backstage.model.networkResponse.NetworkResponseToPOJOMapper
import com.zoho.backstage.room.entities.eventDetails.sponsor.type.SponsorshipTypeTranslationEntity

data class SponsorshipTypeTranslationResponse(
    val id: String = "",
    val sponsorshipType: String = "",
    val language: String? = null,
    val name: String? = null
) : NetworkResponseToPOJOMapper<SponsorshipTypeTranslationEntity> {
    override fun transform() = SponsorshipTypeTranslationEntity(
        id = id,
        sponsorshipType = sponsorshipType,
        language = language,
        name = name
    )
}
