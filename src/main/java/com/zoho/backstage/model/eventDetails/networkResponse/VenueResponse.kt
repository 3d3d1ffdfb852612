package com.zoho.backstage.model.eventDetails.networkResponse

import com.zoho.backstage.room.entities.venue.VenueEntity

/**
 * The venue's image is a separate record; the caller passes its resource id in.
 */
data class VenueResponse(
    val id: String = "",
    val event: String = "",
    val zipcode: String? = null,
    val country: String? = null,
    val latitude: String? = null,
    val longitude: String? = null,
    val countryName: String? = null,
    val searchQuery: String? = null,
    val source: Int? = null
) {
    fun transform(imageResourceId: String?) = VenueEntity(
        id = id,
        event = event,
        zipcode = zipcode,
        country = country,
        latitude = latitude,
        longitude = longitude,
        countryName = countryName,
        imageResourceId = imageResourceId,
        searchQuery = searchQuery,
        source = source
    )
}
