package com.zoho.backstage.model.eventDetails.networkResponse

import com.zoho.backstage.model.networkResponse.NetworkResponseToPOJOMapper
import com.zoho.backstage.room.entities.eventDetails.eventSocialHandle.EventSocialHandleEntity

data class EventSocialHandleResponse(
    val id: String = "",
    val event: String = "",
    val twitter: String? = null,
    val facebook: String? = null,
    val linkedin: String? = null,
    val instagram: String? = null,
    val youtube: String? = null,
    val medium: String? = null,
    val telegram: String? = null
) : NetworkResponseToPOJOMapper<EventSocialHandleEntity> {
    override fun transform() = EventSocialHandleEntity(
        id = id,
        event = event,
        twitter = twitter,
        facebook = facebook,
        linkedin = linkedin,
        instagram = instagram,
        youtube = youtube,
        medium = medium,
        telegram = telegram
    )
}
