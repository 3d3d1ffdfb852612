package com.zoho.backstage.model.eventDetails.networkResponse

import com.zoho.backstage.model.networkResponse.NetworkResponseToPOJOMapper
import com.zoho.backstage.room.entities.eventDetails.sponsor.settings.SponsorshipSettingEntity

data class SponsorshipSettingResponse(
    val id: String = "",
    val event: String = "",
    val amountToBeDecided: Boolean = false,
    val currencyCode: String? = null,
    val enableSponsorRequest: Boolean = true
) : NetworkResponseToPOJOMapper<SponsorshipSettingEntity> {
    override fun transform() = SponsorshipSettingEntity(
        id = id,
        event = event,
        amountToBeDecided = amountToBeDecided,
        currencyCode = currencyCode,
        enableSponsorRequest = enableSponsorRequest
    )
}
