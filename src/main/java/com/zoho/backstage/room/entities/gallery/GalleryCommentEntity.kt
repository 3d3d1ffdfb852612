package com.zoho.backstage.room.entities.gallery

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "GalleryComment")
data class GalleryCommentEntity(
    @PrimaryKey val id: String = "",
    val event: String = "",
    val feedEntity: String = "",
    val parentFeedEntity: String = "",
    val message: String = "",
    val fdk: String = "",
    val createdBy: String = "",
    val lastModifiedBy: String = "",
    val createdTime: String? = null,
    val lastModifiedTime: String? = null
)
