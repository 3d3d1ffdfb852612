package com.zoho.backstage.model.web.timezones

import com.zoho.backstage.room.entities.onair.TimezonesEntity

/**
 * Answer of /timezones: the time zones a user can pick.
 */
data class TimezonesResponse(
    val timezones: List<TimezonesEntity> = emptyList()
)
