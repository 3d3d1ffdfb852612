package com.zoho.backstage.model.onAir.meeting

/**
 * A booked appointment as the booking call returns it.
 */
data class UserAppointmentResponse(
    val id: String = "",
    val appointmentSlot: String = "",
    val roomRun: String? = null,
    val userProfile: String = "",
    val lastModifiedBy: String? = null,
    val createdTime: String? = null,
    val lastModifiedTime: String? = null
) {
    fun transform() = UserAppointments(
        id = id,
        appointmentSlot = appointmentSlot,
        roomRun = roomRun,
        userProfile = userProfile,
        lastModifiedBy = lastModifiedBy,
        createdTime = createdTime,
        lastModifiedTime = lastModifiedTime
    )
}
