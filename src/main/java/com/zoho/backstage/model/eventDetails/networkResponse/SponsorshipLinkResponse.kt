package com.zoho.backstage.model.eventDetails.networkResponse

import com.zoho.backstage.model.networkResponse.NetworkResponseToPOJOMapper
import com.zoho.backstage.room.entities.eventDetails.sponsor.link.SponsorshipLinkEntity

data class SponsorshipLinkResponse(
    val id: String = "",
    val type: String = "",
    val perk: String = "",
    val benefitType: String? = null,
    val isEligible: Boolean = false
) : NetworkResponseToPOJOMapper<SponsorshipLinkEntity> {
    override fun transform() = SponsorshipLinkEntity(
        id = id,
        type = type,
        perk = perk,
        benefitType = benefitType,
        isEligible = isEligible
    )
}
