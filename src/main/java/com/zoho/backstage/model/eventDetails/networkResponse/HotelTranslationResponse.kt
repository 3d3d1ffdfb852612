package com.zoho.backstage.model.eventDetails.networkResponse

import com.zoho.backstage.model.networkResponse.NetworkResponseToPOJOMapper
import com.zoho.backstage.room.entities.eventDetails.hotel.HotelTranslationEntity

data class HotelTranslationResponse(
    val id: String = "",
    val name: String? = null,
    val address: String? = null,
    val hotel: String = "",
    val language: String? = null
) : NetworkResponseToPOJOMapper<HotelTranslationEntity> {
    override fun transform() = HotelTranslationEntity(
        id = id,
        name = name,
        address = address,
        hotel = hotel,
        language = language
    )
}
