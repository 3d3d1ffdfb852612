package com.zoho.backstage.model.onAir

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "DirectChat")
data class DirectChats(
    @PrimaryKey val id: String = "",
    val channelId: String = "",
    val event: String = "",
    val userProfile: String = "",
    val wmsChatId: String = "",
    val createdBy: String? = null,
    val lastModifiedBy: String? = null,
    val createdTime: String? = null,
    val lastModifiedTime: String? = null
)
