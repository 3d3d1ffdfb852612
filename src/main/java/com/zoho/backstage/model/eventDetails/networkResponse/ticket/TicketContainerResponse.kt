package com.zoho.backstage.model.eventDetails.networkResponse.ticket

data class TicketContainerResponse(
    val id: String = "",
    val event: String = "",
    val name: String? = null
)
