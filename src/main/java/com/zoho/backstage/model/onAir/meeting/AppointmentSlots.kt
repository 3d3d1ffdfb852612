package com.zoho.backstage.model.onAir.meeting

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "AppointmentSlot")
data class AppointmentSlots(
    @PrimaryKey val id: String = "",
    val event: String = "",
    val dayIndex: Int = 0,
    val startTime: String? = null,
    val duration: String? = null,
    val status: Int? = null,
    val appointmentType: String? = null,
    val userProfile: String? = null,
    val createdTime: String? = null,
    val lastModifiedTime: String? = null
)
