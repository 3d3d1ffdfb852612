package com.zoho.backstage.room.entities.eventDetails.eventSocialHandle

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "EventSocialHandle")
data class EventSocialHandleEntity(
    @PrimaryKey val id: String = "",
    val event: String = "",
    val twitter: String? = null,
    val facebook: String? = null,
    val linkedin: String? = null,
    val instagram: String? = null,
    val youtube: String? = null,
    val medium: String? = null,
    val telegram: String? = null
)
