package com.zoho.backstage.room.entities.venue

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "VenueTranslation")
data class VenueTranslationEntity(
    @PrimaryKey val id: String = "",
    val venue: String = "",
    val countryName: String? = null,
    val name: String? = null,
    val street: String? = null,
    val townOrCity: String? = null,
    val state: String? = null,
    val language: String? = null
)
