package com.zoho.backstage.model.onAir

data class SessionTicketDetailsResponse(
    val sessionTicketClassLookups: List<SessionTicketClassLookups>? = null
)
