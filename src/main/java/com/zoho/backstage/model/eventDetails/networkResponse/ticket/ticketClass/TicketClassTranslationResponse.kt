package com.zoho.backstage.model.eventDetails.networkResponse.ticket.ticketClass

import com.zoho.backstage.model.networkResponse.NetworkResponseToPOJOMapper
import com.zoho.backstage.room.entities.ticket.TicketClassTranslationEntity

data class TicketClassTranslationResponse(
    val id: String = "",
    val ticketClass: String = "",
    val name: String? = null,
    val description: String? = null,
    val language: String? = null
) : NetworkResponseToPOJOMapper<TicketClassTranslationEntity> {
    override fun transform() = TicketClassTranslationEntity(
        id = id,
        ticketClass = ticketClass,
        name = name,
        description = description,
        language = language
    )
}
