package com.zoho.backstage.room.entities.eventDetails.sponsor

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "SponsorTranslation")
data class SponsorTranslationEntity(
    @PrimaryKey val id: String = "",
    val sponsor: String = "",
    val language: String? = null,
    val description: String? = null
)
