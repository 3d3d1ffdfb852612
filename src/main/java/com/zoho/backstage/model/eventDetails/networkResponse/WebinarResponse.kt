package com.zoho.backstage.model.eventDetails.networkResponse

import com.zoho.backstage.model.networkResponse.NetworkResponseToPOJOMapper
import com.zoho.backstage.room.entities.eventDetails.webinar.WebinarEntity

data class WebinarResponse(
    val id: String = "",
    val event: String = "",
    val link: String? = null,
    val webinarNumber: String? = null,
    val webinarSettings: Int = 0
) : NetworkResponseToPOJOMapper<WebinarEntity> {
    override fun transform() = WebinarEntity(
        id = id,
        event = event,
        link = link,
        webinarNumber = webinarNumber,
        webinarSettings = webinarSettings
    )
}
