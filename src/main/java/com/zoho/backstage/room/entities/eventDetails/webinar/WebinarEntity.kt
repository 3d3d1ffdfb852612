package com.zoho.backstage.room.entities.eventDetails.webinar

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "Webinar")
data class WebinarEntity(
    @PrimaryKey val id: String = "",
    val event: String = "",
    val link: String? = null,
    val webinarNumber: String? = null,
    val webinarSettings: Int = 0
)
