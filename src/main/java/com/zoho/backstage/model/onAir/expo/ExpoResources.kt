package com.zoho.backstage.model.onAir.expo

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "ExpoResourceEntity")
data class ExpoResources(
    @PrimaryKey val id: String = "",
    val event: String = "",
    val fileName: String? = null,
    val fileExtn: String? = null,
    val createdBy: String? = null,
    val lastModifiedBy: String? = null,
    val createdTime: String? = null,
    val lastModifiedTime: String? = null
)
