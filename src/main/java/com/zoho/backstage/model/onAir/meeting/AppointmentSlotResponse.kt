package com.zoho.backstage.model.onAir.meeting

/**
 * A booked appointment slot as the booking call returns it.
 */
data class AppointmentSlotResponse(
    val id: String = "",
    val event: String = "",
    val dayIndex: Int = 0,
    val startTime: String? = null,
    val duration: String? = null,
    val status: Int? = null,
    val appointmentType: String? = null,
    val userProfile: String? = null,
    val createdTime: String? = null,
    val lastModifiedTime: String? = null
) {
    fun transform() = AppointmentSlots(
        id = id,
        event = event,
        dayIndex = dayIndex,
        startTime = startTime,
        duration = duration,
        status = status,
        appointmentType = appointmentType,
        userProfile = userProfile,
        createdTime = createdTime,
        lastModifiedTime = lastModifiedTime
    )
}
