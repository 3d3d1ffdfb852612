package com.zoho.backstage.model.onAir.meeting.request

data class UserMeetingAvailabilityRequest(
    val userMeetingAvailabilities: List<UserMeetingAvailabilities>
)
