package com.zoho.backstage.model.onAir.meeting.request

/**
 * One time span sent for a day; availabilityId is null for a new span.
 */
data class Timings(
    val availabilityId: String?,
    val isDeleted: Boolean,
    val startTime: String,
    val endTime: String
)
