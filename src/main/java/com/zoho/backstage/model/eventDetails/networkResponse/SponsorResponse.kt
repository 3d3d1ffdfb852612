package com.zoho.backstage.model.eventDetails.networkResponse

import com.zoho.backstage.model.networkResponse.NetworkResponseToPOJOMapper
import com.zoho.backstage.room.entities.eventDetails.sponsor.SponsorEntity

data class SponsorResponse(
    val id: String = "",
    val event: String = "",
    val sponsorshipType: String? = null,
    val companyName: String = "",
    val index: Int = 0,
    val websiteUrl: String? = null,
    val logoUrl: String? = null,
    val userProfile: String? = null
) : NetworkResponseToPOJOMapper<SponsorEntity> {
    override fun transform() = SponsorEntity(
        id = id,
        event = event,
        sponsorshipType = sponsorshipType,
        companyName = companyName,
        index = index,
        websiteUrl = websiteUrl,
        logoUrl = logoUrl,
        userProfile = userProfile
    )
}
