package com.zoho.backstage.model.eventDetails.networkResponse

import com.zoho.backstage.model.networkResponse.NetworkResponseToPOJOMapper
import com.zoho.backstage.room.entities.eventDetails.sponsor.link.SponsorshipLinkTranslationEntity

data class SponsorshipLinkTranslationResponse(
    val id: String = "",
    val link: String = "",
    val language: String? = null,
    val message: String? = null
) : NetworkResponseToPOJOMapper<SponsorshipLinkTranslationEntity> {
    override fun transform() = SponsorshipLinkTranslationEntity(
        id = id,
        link = link,
        language = language,
        message = message
    )
}
