package com.zoho.backstage.model.onAir

/**
 * A ticket class that gives access to a session.
 */
data class SessionTicketClassLookups(
    val id: String = "",
    val event: String? = null,
    val session: String? = null,
    val ticketClass: String? = null
)
