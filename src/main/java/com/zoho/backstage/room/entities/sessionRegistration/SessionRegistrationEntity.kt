package com.zoho.backstage.room.entities.sessionRegistration

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "SessionRegistration")
data class SessionRegistrationEntity(
    @PrimaryKey val id: String = "",
    val event: String = "",
    val session: String = "",
    val userProfile: String = ""
)
