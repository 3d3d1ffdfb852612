package com.zoho.backstage.model.eventDetails.networkResponse

data class VenueImageResponse(
    val id: String = "",
    val venue: String = "",
    val eventResourceId: String? = null
)
