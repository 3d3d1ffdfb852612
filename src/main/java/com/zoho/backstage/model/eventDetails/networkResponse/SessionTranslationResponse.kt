package com.zoho.backstage.model.eventDetails.networkResponse

import com.zoho.backstage.model.networkResponse.NetworkResponseToPOJOMapper
import com.zoho.backstage.room.entities.eventDetails.session.SessionTranslationEntity

data class SessionTranslationResponse(
    val id: String = "",
    val session: String = "",
    val title: String? = null,
    val description: String? = null,
    val language: String? = null
) : NetworkResponseToPOJOMapper<SessionTranslationEntity> {
    override fun transform() = SessionTranslationEntity(
        id = id,
        sessionId = session,
        title = title,
        description = description,
        language = language
    )
}
