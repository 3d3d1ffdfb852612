package com.zoho.backstage.room.entities.eventDetails.hotel

import androidx.room.Entity
import androidx.room.PrimaryKey
import unnamed.UniqueIdentifiable

@Entity(tableName = "Hotel")
data class HotelEntity(
    @PrimaryKey val id: String = "",
    val event: String = "",
    val rating: Double = 0.0,
    val distance: Int = 0,
    val latitude: String? = null,
    val longitude: String? = null,
    val websiteUrl: String? = null,
    val groupCode: String? = null,
    val createdTime: String? = null,
    val hotelImageResourceId: String? = null
) : UniqueIdentifiable {
    override val uniqueId = id
}
