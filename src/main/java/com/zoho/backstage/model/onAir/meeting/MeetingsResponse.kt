package com.zoho.backstage.model.onAir.meeting

data class MeetingsResponse(
    val appointmentSlots: List<AppointmentSlots> = emptyList(),
    val userAppointments: List<UserAppointments> = emptyList(),
    val userMeetingAvailabilities: List<UserMeetingAvailabilities> = emptyList()
)
