package com.zoho.backstage.model.onAir

/**
 * How an event's sessions are run; serviceMode 1 is the live service.
 */
data class EventSessionEngagements(
    val id: String = "",
    val event: String? = null,
    val serviceMode: Int = 0
)
