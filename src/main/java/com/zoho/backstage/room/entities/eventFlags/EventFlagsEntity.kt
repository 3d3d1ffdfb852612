package com.zoho.backstage.room.entities.eventFlags

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "EventFlags")
data class EventFlagsEntity(
    @PrimaryKey val eventId: String = "",
    val allowAnnouncements: Boolean = false
)
