package com.zoho.backstage.model.onAir.expo

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "InterestedExhibitorEntity")
data class InterestedExhibitor(
    @PrimaryKey val id: String = "",
    val event: String = "",
    val exhibitor: String? = null,
    val createdBy: String? = null,
    val createdTime: String? = null
)
