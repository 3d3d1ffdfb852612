package com.zoho.backstage.model.onAir.meeting

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "UserAppointment")
data class UserAppointments(
    @PrimaryKey val id: String = "",
    val appointmentSlot: String = "",
    val roomRun: String? = null,
    val userProfile: String = "",
    val lastModifiedBy: String? = null,
    val createdTime: String? = null,
    val lastModifiedTime: String? = null
)
