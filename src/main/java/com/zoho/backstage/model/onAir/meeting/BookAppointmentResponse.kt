package com.zoho.backstage.model.onAir.meeting

data class BookAppointmentResponse(
    val userAppointment: UserAppointmentResponse = UserAppointmentResponse(),
    val appointmentSlot: AppointmentSlotResponse = AppointmentSlotResponse()
)
