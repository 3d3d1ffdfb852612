package com.zoho.backstage.room.entities.eventDetails.sponsor.link

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "SponsorshipLink")
data class SponsorshipLinkEntity(
    @PrimaryKey val id: String = "",
    val type: String = "",
    val perk: String = "",
    val benefitType: String? = null,
    val isEligible: Boolean = false
)
