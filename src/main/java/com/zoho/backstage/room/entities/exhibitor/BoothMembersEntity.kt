package com.zoho.backstage.room.entities.exhibitor

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class BoothMembersEntity(
    @PrimaryKey val id: String = "",
    val exhibitor: String = "",
    val hasLicense: Boolean = false,
    val role: Int = 0,
    val email: String = "",
    val status: Int = 0,
    val userProfile: String = "",
    val createdBy: String = "",
    val lastModifiedBy: String = "",
    val createdTime: String = "",
    val lastModifiedTime: String = "",
    val totalReminders: Int = 0
)
