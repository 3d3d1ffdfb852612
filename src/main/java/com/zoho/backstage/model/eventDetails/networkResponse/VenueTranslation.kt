package com.zoho.backstage.model.eventDetails.networkResponse

/**
 * The address part of an event's venue in the portal's event list.
 */
data class VenueTranslation(
    val city: String? = null,
    val state: String? = null,
    val formattedVenue: String? = null
)
