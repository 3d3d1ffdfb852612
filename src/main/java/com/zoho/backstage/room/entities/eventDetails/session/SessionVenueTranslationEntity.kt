package com.zoho.backstage.room.entities.eventDetails.session

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "SessionVenueTranslation")
data class SessionVenueTranslationEntity(
    @PrimaryKey val id: String = "",
    val name: String? = null,
    val address: String? = null,
    val venue: String = "",
    val language: String? = null
)
