package com.zoho.backstage.model.onAir

/**
 * An event's conference settings, each a Base64 proto string.
 */
data class EventConfSetting(
    val id: String = "",
    val event: String = "",
    val confProtoStr: String? = null,
    val siteEngagementProtoStr: String? = null
)
