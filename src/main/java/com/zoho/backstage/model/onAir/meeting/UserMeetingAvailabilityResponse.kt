package com.zoho.backstage.model.onAir.meeting

data class UserMeetingAvailabilityResponse(
    val userMeetingAvailability: List<UserMeetingAvailabilities> = emptyList()
)
