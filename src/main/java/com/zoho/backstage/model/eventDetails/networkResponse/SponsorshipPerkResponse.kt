package com.zoho.backstage.model.eventDetails.networkResponse

import com.zoho.backstage.model.networkResponse.NetworkResponseToPOJOMapper
import com.zoho.backstage.room.entities.eventDetails.sponsor.perk.SponsorshipPerkEntity

data class SponsorshipPerkResponse(
    val id: String = "",
    val event: String? = null,
    val index: Int = 0
) : NetworkResponseToPOJOMapper<SponsorshipPerkEntity> {
    override fun transform() = SponsorshipPerkEntity(id = id, event = event, index = index)
}
