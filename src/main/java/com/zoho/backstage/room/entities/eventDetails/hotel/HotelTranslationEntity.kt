package com.zoho.backstage.room.entities.eventDetails.hotel

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "HotelTranslation")
data class HotelTranslationEntity(
    @PrimaryKey val id: String = "",
    val name: String? = null,
    val address: String? = null,
    val hotel: String = "",
    val language: String? = null
)
