package com.zoho.backstage.room.entities.userDeails.attendee

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.JsonObject

@Entity(tableName = "Attendee")
data class AttendeeEntity(
    @PrimaryKey val id: String = "",
    val emailId: String? = null,
    val orderId: String? = null,
    val purchasedBy: String? = null,
    val ticketId: String? = null,
    val ticketClass: String? = null,
    val event: String = "",
    val userProfileId: String? = null,
    val status: Int = 0,
    val isCheckedIn: Boolean = false,
    val attendeeFormData: JsonObject? = null
)
