package com.zoho.backstage.room.entities.attendeeSession

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "AttendeeSession")
data class AttendeeSessionEntity(
    @PrimaryKey val id: String = "",
    val event: String = "",
    val sessionId: String? = null,
    val createdBy: String? = null,
    val lastModifiedBy: String? = null,
    val createdTime: String? = null,
    val lastModifiedTime: String? = null,
    val userProfile: String? = null
)
