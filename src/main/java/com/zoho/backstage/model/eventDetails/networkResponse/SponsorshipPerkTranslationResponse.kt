package com.zoho.backstage.model.eventDetails.networkResponse

import com.zoho.backstage.model.networkResponse.NetworkResponseToPOJOMapper
import com.zoho.backstage.room.entities.eventDetails.sponsor.perk.SponsorshipPerkTranslationEntity

data class SponsorshipPerkTranslationResponse(
    val id: String = "",
    val perk: String = "",
    val language: String? = null,
    val benefit: String? = null
) : NetworkResponseToPOJOMapper<SponsorshipPerkTranslationEntity> {
    override fun transform() = SponsorshipPerkTranslationEntity(
        id = id,
        perk = perk,
        language = language,
        benefit = benefit
    )
}
