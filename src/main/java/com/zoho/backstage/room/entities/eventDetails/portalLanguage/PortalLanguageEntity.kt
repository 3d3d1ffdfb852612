package com.zoho.backstage.room.entities.eventDetails.portalLanguage

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "PortalLanguage")
data class PortalLanguageEntity(
    @PrimaryKey val id: String = "",
    val language: String = "",
    val isDefault: Boolean = false,
    val portal: String = ""
)
