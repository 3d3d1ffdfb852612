package com.zoho.backstage.room.entities.portalEventMeta

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "PortalEventMeta")
data class PortalEventMetaEntity(
    @PrimaryKey val eventId: String = "",
    val portalId: String = "",
    val name: String = "",
    val startDate: String = "",
    val endDate: String = "",
    val status: Int = 0,
    val timezone: String = "",
    val city: String? = null,
    val state: String? = null,
    val zipcode: String? = null,
    val coverPhotoUrl: String? = null,
    val dcCode: String = "",
    val domainName: String? = null,
    val eventKey: String? = null,
    val eventUrl: String = "",
    val themeCode: String? = null,
    val logoResourceId: String? = null,
    val siteResourceId: String? = null,
    val tileImageResourceId: String? = null,
    val isOnlineEvent: Boolean = false,
    val formattedVenue: String? = null
)
