package com.zoho.backstage.room.entities.eventDetails.session

import androidx.room.Entity
import androidx.room.PrimaryKey
import unnamed.UniqueIdentifiable

@Entity(tableName = "SessionVenue")
data class SessionVenueEntity(
    @PrimaryKey val id: String = "",
    val event: String = ""
) : UniqueIdentifiable {
    override val uniqueId = id
}
