package com.zoho.backstage.room.entities.loginSession

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "SessionId")
data class SessionIdEntity(
    @PrimaryKey val portalId: String = "",
    val eventId: String = "",
    val sessionId: String = "",
    val anonUserId: String = "",
    val lastUpdatedAt: String = ""
)
