package com.zoho.backstage.room.entities.discussions

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "Channel")
data class ChannelEntity(
    @PrimaryKey val id: String = "",
    val event: String = "",
    val wmsChatId: String = "",
    val name: String? = null,
    val description: String? = null,
    val isPublic: Boolean = false,
    val createdBy: String = "",
    val lastModifiedBy: String = "",
    val createdTime: String = "",
    val lastModifiedTime: String = ""
)
