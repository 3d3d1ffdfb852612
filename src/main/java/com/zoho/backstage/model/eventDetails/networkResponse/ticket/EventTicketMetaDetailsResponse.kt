package com.zoho.backstage.model.eventDetails.networkResponse.ticket

data class EventTicketMetaDetailsResponse(
    val eventId: String = "",
    val saleStartDate: String? = null,
    val saleEndDate: String? = null,
    val isTicketsAvailable: Boolean? = null,
    val isPaymentGatewayConfigured: Boolean? = null
)
