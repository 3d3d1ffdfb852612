package com.zoho.backstage.model.eventDetails.networkResponse

import com.zoho.backstage.model.networkResponse.NetworkResponseToPOJOMapper
import com.zoho.backstage.room.entities.eventDetails.session.SessionSpeakerEntity

/**
 * speaker is the id of the event member who speaks, session the id of the session.
 */
data class SessionSpeakerResponse(
    val id: String = "",
    val event: String = "",
    val speaker: String? = null,
    val session: String = ""
) : NetworkResponseToPOJOMapper<SessionSpeakerEntity> {
    override fun transform() = SessionSpeakerEntity(
        id = id,
        event = event,
        eventMemberId = speaker,
        sessionId = session
    )
}
