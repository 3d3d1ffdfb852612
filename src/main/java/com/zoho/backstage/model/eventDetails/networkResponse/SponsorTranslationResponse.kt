package com.zoho.backstage.model.eventDetails.networkResponse

import com.zoho.backstage.model.networkResponse.NetworkResponseToPOJOMapper
import com.zoho.backstage.room.entities.eventDetails.sponsor.SponsorTranslationEntity

data class SponsorTranslationResponse(
    val id: String = "",
    val sponsor: String = "",
    val language: String? = null,
    val description: String? = null
) : NetworkResponseToPOJOMapper<SponsorTranslationEntity> {
    override fun transform() = SponsorTranslationEntity(
        id = id,
        sponsor = sponsor,
        language = language,
        description = description
    )
}
