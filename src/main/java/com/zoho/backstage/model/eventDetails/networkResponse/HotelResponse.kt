package com.zoho.backstage.model.eventDetails.networkResponse

import com.zoho.backstage.room.entities.eventDetails.hotel.HotelEntity

/**
 * The hotel's image is a separate record; the caller passes its resource id in.
 */
data class HotelResponse(
    val id: String = "",
    val event: String = "",
    val rating: Double = 0.0,
    val distance: Int = 0,
    val latitude: String? = null,
    val longitude: String? = null,
    val websiteUrl: String? = null,
    val groupCode: String? = null,
    val createdTime: String? = null
) {
    fun transform(hotelImageResourceId: String?) = HotelEntity(
        id = id,
        event = event,
        rating = rating,
        distance = distance,
        latitude = latitude,
        longitude = longitude,
        websiteUrl = websiteUrl,
        groupCode = groupCode,
        createdTime = createdTime,
        hotelImageResourceId = hotelImageResourceId
    )
}
