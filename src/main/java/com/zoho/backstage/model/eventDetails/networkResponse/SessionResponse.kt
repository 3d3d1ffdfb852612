package com.zoho.backstage.model.eventDetails.networkResponse

import com.zoho.backstage.room.entities.eventDetails.session.SessionEntity

/**
 * Stored with the event id and the list positions of its agenda and track, which the caller looks
 * up; agenda, track and sessionVenue are the ids of those records.
 */
data class SessionResponse(
    val id: String = "",
    val event: String = "",
    val sessionType: String? = null,
    val startTime: String? = null,
    val endTime: String? = null,
    val duration: Int = 0,
    val featured: Boolean = false,
    val hidden: Boolean = false,
    val timeTba: Boolean = false,
    val venueTba: Boolean = false,
    val speakerTba: Boolean = false,
    val agenda: String = "",
    val track: String? = null,
    val sessionVenue: String? = null,
    val createdTime: String = "",
    val status: Int? = null
) {
    fun transform(eventId: String, agendaIndex: Int, trackIndex: Int) = SessionEntity(
        id = id,
        event = eventId,
        sessionType = sessionType,
        startTime = startTime,
        endTime = endTime,
        duration = duration,
        featured = featured,
        hidden = hidden,
        timeTba = timeTba,
        venueTba = venueTba,
        speakerTba = speakerTba,
        trackId = track,
        trackIndex = trackIndex,
        agendaId = agenda,
        agendaIndex = agendaIndex,
        venueId = sessionVenue,
        createdTime = createdTime,
        status = status
    )
}
