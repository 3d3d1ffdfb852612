/*
 * Carries a track translation (id, track, title, event language) and maps it one-to-one onto
 * TrackTranslationEntity.
 */
package com.zoho.backstage.model.eventDetails.networkResponse

import com.zoho.backstage.model.networkResponse.NetworkResponseToPOJOMapper
import com.zoho.backstage.room.entities.eventDetails.track.TrackTranslationEntity

data class TrackTranslationResponse(
    val id: String = "",
    val track: String = "",
    val title: String? = null,
    val eventLanguage : String? = null
) : NetworkResponseToPOJOMapper<TrackTranslationEntity> {
    /**
     * Arguments are positional, so their order must match the entity constructor's parameter
     * order.
     */
    override fun transform() = TrackTranslationEntity(id, track, title, eventLanguage)
}
