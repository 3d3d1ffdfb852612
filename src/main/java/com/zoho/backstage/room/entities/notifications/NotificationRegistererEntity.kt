package com.zoho.backstage.room.entities.notifications

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "NotificationRegisterer")
data class NotificationRegistererEntity(
    @PrimaryKey val portalId: String = "",
    val deviceInstanceId: String = ""
)
