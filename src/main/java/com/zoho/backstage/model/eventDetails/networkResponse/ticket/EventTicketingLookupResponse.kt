package com.zoho.backstage.model.eventDetails.networkResponse.ticket

data class EventTicketingLookupResponse(
    val id: String = "",
    val event: String = "",
    val isThirdPartyTicketing: Boolean? = null,
    val ticketingUrl: String? = null
)
