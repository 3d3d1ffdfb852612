package com.zoho.backstage.room.entities.portalEventMeta

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "PortalEventMeta")
data class PortalEventMetaEntity(
    @PrimaryKey var eventId: String = "",
    val portalId: String = "",
    var name: String = "",
    val startDate: String = "",
    val endDate: String = "",
    var status: Int = 0,
    val timezone: String = "",
    var city: String? = null,
    var state: String? = null,
    var zipcode: String? = null,
    val coverPhotoUrl: String? = null,
    val dcCode: String = "",
    val domainName: String? = null,
    val eventKey: String? = null,
    var eventUrl: String = "",
    val themeCode: String? = null,
    val logoResourceId: String? = null,
    val siteResourceId: String? = null,
    val tileImageResourceId: String? = null,
    val isOnlineEvent: Boolean = false,
    var formattedVenue: String? = null
)
