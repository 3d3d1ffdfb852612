package com.zoho.backstage.model.eventDetails.networkResponse.ticket.ticketClass

import com.zoho.backstage.model.networkResponse.NetworkResponseToPOJOMapper
import com.zoho.backstage.room.entities.ticket.EventTicketClassLookupEntity

data class EventTicketClassLookupsResponse(
    val id: String = "",
    val event: String = "",
    val ticketClass: String = ""
) : NetworkResponseToPOJOMapper<EventTicketClassLookupEntity> {
    override fun transform() = EventTicketClassLookupEntity(id = id, event = event, ticketClass = ticketClass)
}
