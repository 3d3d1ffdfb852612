package com.zoho.backstage.model.eventDetails.networkResponse

import com.zoho.backstage.model.networkResponse.NetworkResponseToPOJOMapper
import com.zoho.backstage.room.entities.eventDetails.speaker.SpeakerEntity

data class SpeakersResponse(
    val id: String = "",
    val event: String = "",
    val role: String = "",
    val status: Byte = 0,
    val featured: Boolean = false,
    val userProfile: String = "",
    val joinedOn: String? = null,
    val addedOn: String? = null
) : NetworkResponseToPOJOMapper<SpeakerEntity> {
    override fun transform() = SpeakerEntity(
        id = id,
        event = event,
        role = role,
        status = status,
        featured = featured,
        userProfile = userProfile,
        joinedOn = joinedOn,
        addedOn = addedOn
    )
}
