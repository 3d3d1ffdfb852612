package com.zoho.backstage.room.entities.announcement

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "Announcement")
data class AnnouncementEntity(
    @PrimaryKey val id: String = "",
    val event: String = "",
    val feedEntity: String = "",
    val title: String? = null,
    val message: String? = null,
    val fdk: String? = null,
    val createdBy: String? = null,
    val lastModifiedBy: String? = null,
    val createdTime: String? = null,
    val lastModifiedTime: String? = null,
    val read: Boolean = false
)
