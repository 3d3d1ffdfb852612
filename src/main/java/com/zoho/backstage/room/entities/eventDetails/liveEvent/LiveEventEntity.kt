package com.zoho.backstage.room.entities.eventDetails.liveEvent

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "LiveEvent")
data class LiveEventEntity(
    @PrimaryKey val id: String = "",
    val event: String = "",
    val eventKey: String = "",
    val portalId: String = "",
    val lastModifiedTime: String? = null
)
