package com.zoho.backstage.room.entities.loginSession

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The sign-in session kept for a portal. A row made without lastUpdatedAt is stamped with the
 * time it was made, in milliseconds.
 */
@Entity(tableName = "SessionId")
data class SessionIdEntity @JvmOverloads constructor(
    @PrimaryKey val portalId: String = "",
    val eventId: String = "",
    val sessionId: String = "",
    val anonUserId: String = "",
    val lastUpdatedAt: String = System.currentTimeMillis().toString()
)
