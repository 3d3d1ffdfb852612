package com.zoho.backstage.model.eventDetails.networkResponse

data class HotelImageResponse(
    val id: String = "",
    val hotel: String = "",
    val eventResourceId: String? = null
)
