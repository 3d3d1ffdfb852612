package com.zoho.backstage.room.entities.eventDetails.sponsor.perk

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "SponsorshipPerkTranslation")
data class SponsorshipPerkTranslationEntity(
    @PrimaryKey val id: String = "",
    val perk: String = "",
    val language: String? = null,
    val benefit: String? = null
)
