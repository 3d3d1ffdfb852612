package com.zoho.backstage.model.eventDetails.networkResponse

import com.zoho.backstage.model.networkResponse.NetworkResponseToPOJOMapper
import com.zoho.backstage.room.entities.eventDetails.sponsor.type.SponsorshipTypeEntity

data class SponsorshipTypeResponse(
    val id: String = "",
    val event: String = "",
    val amount: Int = 0,
    val hidden: Boolean = false
) : NetworkResponseToPOJOMapper<SponsorshipTypeEntity> {
    override fun transform() = SponsorshipTypeEntity(id = id, event = event, amount = amount, hidden = hidden)
}
