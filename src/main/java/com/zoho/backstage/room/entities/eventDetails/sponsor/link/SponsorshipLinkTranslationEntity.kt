package com.zoho.backstage.room.entities.eventDetails.sponsor.link

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "SponsorshipLinkTranslation")
data class SponsorshipLinkTranslationEntity(
    @PrimaryKey val id: String = "",
    val link: String = "",
    val language: String? = null,
    val message: String? = null
)
