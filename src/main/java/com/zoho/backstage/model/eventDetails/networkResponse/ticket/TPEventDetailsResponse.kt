package com.zoho.backstage.model.eventDetails.networkResponse.ticket

/**
 * The event as a third-party ticketing site lists it: its ticket page and currency.
 */
data class TPEventDetailsResponse(
    val url: String? = null,
    val currencySymbol: String? = null
)
