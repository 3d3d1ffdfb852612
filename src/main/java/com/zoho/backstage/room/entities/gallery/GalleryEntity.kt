package com.zoho.backstage.room.entities.gallery

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "Gallery")
data class GalleryEntity(
    @PrimaryKey val id: String = "",
    val album: String = "",
    val feedEntity: String = "",
    val uniqueKeyId: String = "",
    val fdk: String? = null,
    val width: Int = 0,
    val height: Int = 0,
    val name: String = "",
    val size: Int = 0,
    val prominentColor: String = "",
    val createdBy: String = "",
    val lastModifiedBy: String = "",
    val createdTime: String = "",
    val originalCreatedTime: String = "",
    val lastModifiedTime: String = "",
    val isUploaded: Boolean = false,
    val uploadFailure: Boolean = false,
    val uploadedId: String? = null,
    val uploadedCreatedTime: String? = null
)
