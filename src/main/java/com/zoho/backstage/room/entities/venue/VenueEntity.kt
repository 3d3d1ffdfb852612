package com.zoho.backstage.room.entities.venue

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "Venue")
data class VenueEntity(
    @PrimaryKey val id: String = "",
    val event: String = "",
    val zipcode: String? = null,
    val country: String? = null,
    val latitude: String? = null,
    val longitude: String? = null,
    val countryName: String? = null,
    val imageResourceId: String? = null,
    val searchQuery: String? = null,
    val source: Int? = null
)
