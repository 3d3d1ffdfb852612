package com.zoho.backstage.room.entities.notifications

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "NotificationData")
data class NotificationDataEntity(
    @PrimaryKey val id: String = "",
    val eventId: String = "",
    val portalId: String = "",
    val module: String = ""
)
