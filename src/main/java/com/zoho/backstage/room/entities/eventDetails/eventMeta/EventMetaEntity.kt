package com.zoho.backstage.room.entities.eventDetails.eventMeta

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "EventMeta")
data class EventMetaEntity(
    @PrimaryKey val id: String = "",
    val event: String = "",
    val logoResourceId: String? = null,
    val favIconResourceId: String? = null,
    val enableSessionFeedback: Boolean? = null
)
