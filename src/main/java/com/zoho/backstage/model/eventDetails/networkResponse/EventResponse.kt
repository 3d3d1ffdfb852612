package com.zoho.backstage.model.eventDetails.networkResponse

import com.zoho.backstage.model.networkResponse.NetworkResponseToPOJOMapper
import com.zoho.backstage.room.entities.eventDetails.event.EventEntity

/**
 * eventType is not part of the event's own record: EventDetailsResponse copies it in from the
 * event meta before the event is stored.
 */
data class EventResponse(
    val id: String = "",
    val portal: String = "",
    val startDate: String = "",
    val endDate: String = "",
    val timezone: String = "",
    val isTicketingConfigured: Boolean = false,
    val logoResourceId: String? = null,
    var eventType: Int? = null
) : NetworkResponseToPOJOMapper<EventEntity> {
    override fun transform() = EventEntity(
        id = id,
        startDate = startDate,
        endDate = endDate,
        timezone = timezone,
        portal = portal,
        isTicketingConfigured = isTicketingConfigured,
        logoResourceId = logoResourceId,
        eventType = eventType
    )
}
