package com.zoho.backstage.model.eventDetails.networkResponse.ticket.ticketClass

import com.zoho.backstage.room.entities.ticket.TicketClassEntity

/**
 * translations is not in the server's ticket class: the ticket deserializer attaches to each class
 * the ticketClassTranslations that name it.
 */
data class TicketClassResponse(
    val id: String = "",
    val ticketClassType: Int = 0,
    val quantity: Int = 0,
    val sold: Int = 0,
    val salesStartDate: String = "",
    val salesEndDate: String = "",
    val unlimited: Boolean = false,
    val hidden: Boolean = false,
    val status: Int = 0,
    val featured: Boolean = false,
    val index: Int = 0,
    val totalAmount: Double = 0.0,
    val translations: List<TicketClassTranslationResponse>? = null
) {
    fun transform(eventId: String) = TicketClassEntity(
        id = id,
        eventId = eventId,
        ticketClassType = ticketClassType,
        quantity = quantity,
        sold = sold,
        salesStartDate = salesStartDate,
        salesEndDate = salesEndDate,
        unlimited = unlimited,
        hidden = hidden,
        status = status,
        featured = featured,
        index = index,
        totalAmount = totalAmount
    )
}
