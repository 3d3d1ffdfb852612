/*
 * Holds an event's ticket settings from the network; TicketResponse reads only currencyCode, when
 * ticketing isn't flagged third-party.
 */
package com.zoho.backstage.model.eventDetails.networkResponse.ticket

data class TicketSettingsResponse (
    val id: String = "",
    val currencyCode: String? = null,
    val createdBy: String? = null,
    val lastModifiedBy: String? = null,
    val createdTime: String? = null,
    val lastModifiedTime: String? = null
)
