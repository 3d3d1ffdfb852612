package com.zoho.backstage.model.onAir.meeting.request

data class UserMeetingAvailabilities(
    val dayIndex: Int,
    val timings: List<Timings>
)
